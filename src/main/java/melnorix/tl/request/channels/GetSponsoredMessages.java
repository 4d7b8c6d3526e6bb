/*
 * Immutable TlMethod value parameterized by SponsoredMessages, holding one InputChannel;
 * identifier() reports the ID constant and builder() delegates to the generated
 * ImmutableGetSponsoredMessages builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.SponsoredMessages;

@Value.Immutable
public interface GetSponsoredMessages extends TlMethod<SponsoredMessages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xec210fbf;

    InputChannel channel();

    static ImmutableGetSponsoredMessages.Builder builder() {
        return ImmutableGetSponsoredMessages.builder();
    }
}
