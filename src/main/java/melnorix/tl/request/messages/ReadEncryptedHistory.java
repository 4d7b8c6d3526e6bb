/*
 * Immutable request over an InputEncryptedChat rather than an InputPeer, bounded by an int
 * maxDate, typed to return Boolean.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputEncryptedChat;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReadEncryptedHistory extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7f4b690a;

    InputEncryptedChat peer();

    int maxDate();

    static ImmutableReadEncryptedHistory.Builder builder() {
        return ImmutableReadEncryptedHistory.builder();
    }
}
