/*
 * Immutable request sending a ByteBuf payload to an InputEncryptedChat under a long randomId, with
 * a silent switch, typed to return SentEncryptedMessage.
 */
package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.SentEncryptedMessage;

@Value.Immutable
public interface SendEncrypted extends TlMethod<SentEncryptedMessage> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x44fa7a15;

    /**
     * silent maps to bit 0x1, so silent() at its default of false makes the mask 0.
     */
    default int flags() {
        return (silent() ? 0x1 : 0);
    }

    default boolean silent() {
        return false;
    }

    InputEncryptedChat peer();

    long randomId();

    ByteBuf data();

    static ImmutableSendEncrypted.Builder builder() {
        return ImmutableSendEncrypted.builder();
    }
}
