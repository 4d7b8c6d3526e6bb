/*
 * Immutable request pairing a channel with a randomId held as a Netty ByteBuf, built via the
 * generated builder; identifier() returns the ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.channels;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ViewSponsoredMessage extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbeaedb94;

    InputChannel channel();

    ByteBuf randomId();

    static ImmutableViewSponsoredMessage.Builder builder() {
        return ImmutableViewSponsoredMessage.builder();
    }
}
