/*
 * Immutable Boolean-typed request that pairs a required InputPeer with a required link string; the
 * generated builder needs both before it will build.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteExportedChatInvite extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd464a42b;

    InputPeer peer();

    String link();

    static ImmutableDeleteExportedChatInvite.Builder builder() {
        return ImmutableDeleteExportedChatInvite.builder();
    }
}
