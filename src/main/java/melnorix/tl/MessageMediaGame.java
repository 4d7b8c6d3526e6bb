package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaGame extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfdb19008;

    Game game();

    static ImmutableMessageMediaGame.Builder builder() {
        return ImmutableMessageMediaGame.builder();
    }
}
