package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaDice extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3f7ee58b;

    int value();

    String emoticon();

    static ImmutableMessageMediaDice.Builder builder() {
        return ImmutableMessageMediaDice.builder();
    }
}
