package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterMyMentions extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc1f8e69a;

    static ImmutableInputMessagesFilterMyMentions.Builder builder() {
        return ImmutableInputMessagesFilterMyMentions.builder();
    }
}
