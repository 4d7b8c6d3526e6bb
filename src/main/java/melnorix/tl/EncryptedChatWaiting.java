package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same fields as the requested variant minus folderId and gA, so it declares no flags().
 */
@Value.Immutable
public interface EncryptedChatWaiting extends EncryptedChat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x66b25953;

    @Override
    int id();

    long accessHash();

    int date();

    long adminId();

    long participantId();

    static ImmutableEncryptedChatWaiting.Builder builder() {
        return ImmutableEncryptedChatWaiting.builder();
    }
}
