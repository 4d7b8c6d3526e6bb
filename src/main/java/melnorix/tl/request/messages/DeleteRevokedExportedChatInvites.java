/*
 * Immutable Boolean-typed request that needs both an InputPeer and an InputUser adminId; neither
 * is nullable, so the generated builder will not build without them.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteRevokedExportedChatInvites extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x56987bd5;

    InputPeer peer();

    InputUser adminId();

    static ImmutableDeleteRevokedExportedChatInvites.Builder builder() {
        return ImmutableDeleteRevokedExportedChatInvites.builder();
    }
}
