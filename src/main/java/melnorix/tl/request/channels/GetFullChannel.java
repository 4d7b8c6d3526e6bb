/*
 * Immutable TlMethod value parameterized by ChatFull, holding one InputChannel; identifier()
 * reports ID and builder() delegates to the generated ImmutableGetFullChannel builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ChatFull;

@Value.Immutable
public interface GetFullChannel extends TlMethod<ChatFull> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x08736a09;

    InputChannel channel();

    static ImmutableGetFullChannel.Builder builder() {
        return ImmutableGetFullChannel.builder();
    }
}
