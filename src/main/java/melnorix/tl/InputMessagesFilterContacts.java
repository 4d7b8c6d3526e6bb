package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterContacts extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe062db83;

    static ImmutableInputMessagesFilterContacts.Builder builder() {
        return ImmutableInputMessagesFilterContacts.builder();
    }
}
