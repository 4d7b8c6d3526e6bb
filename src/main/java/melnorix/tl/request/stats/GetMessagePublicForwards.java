/*
 * Request value naming a message in an InputChannel together with three offsets and an int limit,
 * all six required before build(), answered by Messages; identifier() returns ID.
 */
package melnorix.tl.request.stats;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface GetMessagePublicForwards extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x5630281b;

    InputChannel channel();

    int msgId();

    int offsetRate();

    InputPeer offsetPeer();

    int offsetId();

    int limit();

    static ImmutableGetMessagePublicForwards.Builder builder() {
        return ImmutableGetMessagePublicForwards.builder();
    }
}
