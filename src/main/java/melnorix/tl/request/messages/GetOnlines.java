/*
 * Immutable single-field request holding a peer, typed to return ChatOnlines, with identifier()
 * tied to the ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.ChatOnlines;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetOnlines extends TlMethod<ChatOnlines> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x6e2be050;

    InputPeer peer();

    static ImmutableGetOnlines.Builder builder() {
        return ImmutableGetOnlines.builder();
    }
}
