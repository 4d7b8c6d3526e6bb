package melnorix.tl;

import org.immutables.value.Value;

/**
 * Tracked by qts, not pts. Its message is an EncryptedMessage, so UpdateNewMessageFields does not
 * apply.
 */
@Value.Immutable
public interface UpdateNewEncryptedMessage extends QtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x12bcbd9a;

    EncryptedMessage message();

    @Override
    int qts();

    static ImmutableUpdateNewEncryptedMessage.Builder builder() {
        return ImmutableUpdateNewEncryptedMessage.builder();
    }
}
