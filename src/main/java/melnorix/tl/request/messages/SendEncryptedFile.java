/*
 * Immutable request value for sending a file into an encrypted chat, answered with a
 * SentEncryptedMessage. identifier() returns the fixed ID, flags() packs the silent option, and
 * builder() hands out the generated Immutables builder.
 */
package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.InputEncryptedFile;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.SentEncryptedMessage;

@Value.Immutable
public interface SendEncryptedFile extends TlMethod<SentEncryptedMessage> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5559481d;

    default int flags() {
        // Only silent contributes here: true gives 0x1 and the default false gives 0.
        return (silent() ? 0x1 : 0);
    }

    default boolean silent() {
        return false;
    }

    InputEncryptedChat peer();

    long randomId();

    ByteBuf data();

    InputEncryptedFile file();

    static ImmutableSendEncryptedFile.Builder builder() {
        return ImmutableSendEncryptedFile.builder();
    }
}
