/*
 * Immutable request carrying one peer and typed to return PeerSettings; identifier() returns ID
 * and builder() hands out the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.PeerSettings;

@Value.Immutable
public interface GetPeerSettings extends TlMethod<PeerSettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xefd9a6a2;

    InputPeer peer();

    static ImmutableGetPeerSettings.Builder builder() {
        return ImmutableGetPeerSettings.builder();
    }
}
