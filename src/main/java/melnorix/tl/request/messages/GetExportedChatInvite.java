/*
 * Immutable request holding a required InputPeer and link string, typed with the
 * ExportedChatInvite from melnorix.tl.messages rather than the melnorix.tl one that
 * ExportChatInvite uses.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ExportedChatInvite;

@Value.Immutable
public interface GetExportedChatInvite extends TlMethod<ExportedChatInvite> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x73746f5c;

    InputPeer peer();

    String link();

    static ImmutableGetExportedChatInvite.Builder builder() {
        return ImmutableGetExportedChatInvite.builder();
    }
}
