/*
 * Immutable request typed as a TlMethod of AvailableReactions; its hash is an int, whereas the
 * sticker requests in this package take a long hash.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AvailableReactions;

@Value.Immutable
public interface GetAvailableReactions extends TlMethod<AvailableReactions> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x18dea0ac;

    int hash();

    static ImmutableGetAvailableReactions.Builder builder() {
        return ImmutableGetAvailableReactions.builder();
    }
}
