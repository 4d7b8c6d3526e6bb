/*
 * Immutable request over a peer and an admin, with a required limit and an optional offset pair
 * that is flagged together with the revoked switch.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ExportedChatInvites;

@Value.Immutable
public interface GetExportedChatInvites extends TlMethod<ExportedChatInvites> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa2b5a3f6;

    default int flags() {
        // revoked sets 0x8, while offsetDate and offsetLink both map to 0x4, so supplying either
        // or both gives the same bit; for example revoked with offsetLink gives 0xC.
        return (revoked() ? 0x8 : 0) | (offsetDate() != null ? 0x4 : 0) | (offsetLink() != null ? 0x4 : 0);
    }

    default boolean revoked() {
        return false;
    }

    InputPeer peer();

    InputUser adminId();

    @Nullable
    Integer offsetDate();

    @Nullable
    String offsetLink();

    int limit();

    static ImmutableGetExportedChatInvites.Builder builder() {
        return ImmutableGetExportedChatInvites.builder();
    }
}
