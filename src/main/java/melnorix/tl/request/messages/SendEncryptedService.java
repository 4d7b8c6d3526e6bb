/*
 * Immutable request carrying service data for an encrypted chat, answered with a
 * SentEncryptedMessage. It has no optional fields and no flags word; identifier() returns the
 * fixed ID and builder() exposes the generated builder.
 */
package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.SentEncryptedMessage;

@Value.Immutable
public interface SendEncryptedService extends TlMethod<SentEncryptedMessage> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x32d439a4;

    InputEncryptedChat peer();

    long randomId();

    ByteBuf data();

    static ImmutableSendEncryptedService.Builder builder() {
        return ImmutableSendEncryptedService.builder();
    }
}
