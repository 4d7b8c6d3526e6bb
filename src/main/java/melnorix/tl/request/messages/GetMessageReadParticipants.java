/*
 * Immutable request naming a message by peer and msgId, whose TlMethod result type is a list of
 * Long values; builder() delegates to ImmutableGetMessageReadParticipants.
 */
package melnorix.tl.request.messages;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetMessageReadParticipants extends TlMethod<List<Long>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2c6f97b7;

    InputPeer peer();

    int msgId();

    static ImmutableGetMessageReadParticipants.Builder builder() {
        return ImmutableGetMessageReadParticipants.builder();
    }
}
