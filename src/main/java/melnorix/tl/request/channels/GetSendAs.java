/*
 * Immutable TlMethod value parameterized by SendAsPeers, holding one InputPeer; identifier()
 * reports ID and builder() delegates to the generated ImmutableGetSendAs builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.channels.SendAsPeers;

@Value.Immutable
public interface GetSendAs extends TlMethod<SendAsPeers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0dc770ee;

    InputPeer peer();

    static ImmutableGetSendAs.Builder builder() {
        return ImmutableGetSendAs.builder();
    }
}
