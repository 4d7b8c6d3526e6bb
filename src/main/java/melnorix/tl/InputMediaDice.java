package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries only an emoticon string, which is required.
 */
@Value.Immutable
public interface InputMediaDice extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe66fbf7b;

    String emoticon();

    static ImmutableInputMediaDice.Builder builder() {
        return ImmutableInputMediaDice.builder();
    }
}
