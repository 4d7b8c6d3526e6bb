package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterGif extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xffc86587;

    static ImmutableInputMessagesFilterGif.Builder builder() {
        return ImmutableInputMessagesFilterGif.builder();
    }
}
