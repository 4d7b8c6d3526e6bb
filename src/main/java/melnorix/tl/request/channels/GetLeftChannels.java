/*
 * Immutable TlMethod value parameterized by Chats, holding one int offset; identifier() reports ID
 * and builder() delegates to the generated Immutables builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Chats;

@Value.Immutable
public interface GetLeftChannels extends TlMethod<Chats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8341ecc0;

    int offset();

    static ImmutableGetLeftChannels.Builder builder() {
        return ImmutableGetLeftChannels.builder();
    }
}
