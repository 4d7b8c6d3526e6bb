/*
 * Immutable TlMethod value parameterized by ChannelParticipants, holding a channel, a
 * ChannelParticipantsFilter, int offset and limit, and a long hash; identifier() reports ID and
 * builder() delegates to the generated Immutables builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.ChannelParticipantsFilter;
import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;
import melnorix.tl.channels.ChannelParticipants;

@Value.Immutable
public interface GetParticipants extends TlMethod<ChannelParticipants> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x77ced9d0;

    InputChannel channel();

    ChannelParticipantsFilter filter();

    int offset();

    int limit();

    long hash();

    static ImmutableGetParticipants.Builder builder() {
        return ImmutableGetParticipants.builder();
    }
}
