package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Empty variant that keeps only the chat id, so EncryptedChat.id() stays defined.
 */
@Value.Immutable
public interface EncryptedChatEmpty extends EmptyObject, EncryptedChat {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xab7ec0a0;

    @Override
    int id();

    static ImmutableEncryptedChatEmpty.Builder builder() {
        return ImmutableEncryptedChatEmpty.builder();
    }
}
