/*
 * Immutable TlMethod value parameterized by ChannelParticipant, pairing an InputChannel with an
 * InputPeer participant; identifier() reports ID and builder() delegates to the generated
 * ImmutableGetParticipant builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.channels.ChannelParticipant;

@Value.Immutable
public interface GetParticipant extends TlMethod<ChannelParticipant> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa0ab6cc6;

    InputChannel channel();

    InputPeer participant();

    static ImmutableGetParticipant.Builder builder() {
        return ImmutableGetParticipant.builder();
    }
}
