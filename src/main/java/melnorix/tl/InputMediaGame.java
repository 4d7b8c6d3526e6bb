package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps a required InputGame, such as InputGameID or InputGameShortName.
 */
@Value.Immutable
public interface InputMediaGame extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd33f43f3;

    InputGame id();

    static ImmutableInputMediaGame.Builder builder() {
        return ImmutableInputMediaGame.builder();
    }
}
