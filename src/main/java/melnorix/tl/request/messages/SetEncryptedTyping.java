/*
 * Immutable request with a Boolean result that sends a typing state to an encrypted chat; typing
 * is a required plain boolean field rather than a flag bit.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetEncryptedTyping extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x791451ed;

    InputEncryptedChat peer();

    boolean typing();

    static ImmutableSetEncryptedTyping.Builder builder() {
        return ImmutableSetEncryptedTyping.builder();
    }
}
