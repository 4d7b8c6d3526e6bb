/*
 * Immutable request for a peer with an int limit and a long hash, typed to return Messages;
 * created through builder(), which delegates to the generated class.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Messages;

@Value.Immutable
public interface GetRecentLocations extends TlMethod<Messages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x702a40e0;

    InputPeer peer();

    int limit();

    long hash();

    static ImmutableGetRecentLocations.Builder builder() {
        return ImmutableGetRecentLocations.builder();
    }
}
