/*
 * Immutable request over a peer, with required offsetDate, offsetUser and limit attributes and
 * optional link and q strings.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ChatInviteImporters;

@Value.Immutable
public interface GetChatInviteImporters extends TlMethod<ChatInviteImporters> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdf04dd4e;

    default int flags() {
        // requested sets 0x1, a non-null link sets 0x2 and a non-null q sets 0x4, and an empty
        // string still counts as present; for example requested with q gives 0x5.
        return (requested() ? 0x1 : 0) | (link() != null ? 0x2 : 0) | (q() != null ? 0x4 : 0);
    }

    default boolean requested() {
        return false;
    }

    InputPeer peer();

    @Nullable
    String link();

    @Nullable
    String q();

    int offsetDate();

    InputUser offsetUser();

    int limit();

    static ImmutableGetChatInviteImporters.Builder builder() {
        return ImmutableGetChatInviteImporters.builder();
    }
}
