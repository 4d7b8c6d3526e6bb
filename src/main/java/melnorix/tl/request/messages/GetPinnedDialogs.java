/*
 * Immutable request with a single int folderId, typed to return PeerDialogs; built through the
 * generated ImmutableGetPinnedDialogs builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.PeerDialogs;

@Value.Immutable
public interface GetPinnedDialogs extends TlMethod<PeerDialogs> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd6b94df2;

    int folderId();

    static ImmutableGetPinnedDialogs.Builder builder() {
        return ImmutableGetPinnedDialogs.builder();
    }
}
