package melnorix.tl.messages;

import org.immutables.value.Value;

@Value.Immutable
public interface BaseSentEncryptedMessage extends SentEncryptedMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x560f8935;

    /**
     * Overrides the date() declared on SentEncryptedMessage, so the supertype view reads this
     * mandatory value.
     */
    @Override
    int date();

    static ImmutableBaseSentEncryptedMessage.Builder builder() {
        return ImmutableBaseSentEncryptedMessage.builder();
    }
}
