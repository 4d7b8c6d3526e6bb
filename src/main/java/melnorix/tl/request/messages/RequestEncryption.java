/*
 * Immutable request naming a user, a randomId and a ByteBuf gA, typed to return EncryptedChat;
 * randomId is an int here, while SendEncrypted takes a long.
 */
package melnorix.tl.request.messages;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.EncryptedChat;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface RequestEncryption extends TlMethod<EncryptedChat> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf64daf43;

    InputUser userId();

    int randomId();

    ByteBuf gA();

    static ImmutableRequestEncryption.Builder builder() {
        return ImmutableRequestEncryption.builder();
    }
}
