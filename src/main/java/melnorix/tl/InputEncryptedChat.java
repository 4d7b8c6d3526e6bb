package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * chatId is an int while accessHash is a long; both must be set to build.
 */
@Value.Immutable
public interface InputEncryptedChat extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf141b5e1;

    int chatId();

    long accessHash();

    static ImmutableInputEncryptedChat.Builder builder() {
        return ImmutableInputEncryptedChat.builder();
    }
}
