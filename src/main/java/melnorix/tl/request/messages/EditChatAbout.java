/*
 * Immutable Boolean-typed request pairing a required InputPeer with a required about string, both
 * set through the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditChatAbout extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdef60797;

    InputPeer peer();

    String about();

    static ImmutableEditChatAbout.Builder builder() {
        return ImmutableEditChatAbout.builder();
    }
}
