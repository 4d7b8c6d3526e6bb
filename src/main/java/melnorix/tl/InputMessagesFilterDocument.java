package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterDocument extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9eddf188;

    static ImmutableInputMessagesFilterDocument.Builder builder() {
        return ImmutableInputMessagesFilterDocument.builder();
    }
}
