/*
 * Request holding one InputNotifyPeer, typed as TlMethod<PeerNotifySettings>; peer() has no
 * @Nullable, so the generated builder refuses to build without a peer.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.PeerNotifySettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetNotifySettings extends TlMethod<PeerNotifySettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x12b3ad31;

    InputNotifyPeer peer();

    static ImmutableGetNotifySettings.Builder builder() {
        return ImmutableGetNotifySettings.builder();
    }
}
