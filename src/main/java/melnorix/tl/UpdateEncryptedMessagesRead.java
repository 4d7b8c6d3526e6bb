package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateEncryptedMessagesRead extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x38fe25b7;

    int chatId();

    /**
     * maxDate and date are both ints; set them by builder name to avoid swapping them.
     */
    int maxDate();

    int date();

    static ImmutableUpdateEncryptedMessagesRead.Builder builder() {
        return ImmutableUpdateEncryptedMessagesRead.builder();
    }
}
