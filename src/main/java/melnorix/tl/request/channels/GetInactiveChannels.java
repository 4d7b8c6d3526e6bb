/*
 * Immutable TlMethod value with no attributes, parameterized by InactiveChats; identifier()
 * reports ID and builder() delegates to the generated ImmutableGetInactiveChannels.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.InactiveChats;

@Value.Immutable
public interface GetInactiveChannels extends TlMethod<InactiveChats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x11e831ee;

    static ImmutableGetInactiveChannels.Builder builder() {
        return ImmutableGetInactiveChannels.builder();
    }
}
