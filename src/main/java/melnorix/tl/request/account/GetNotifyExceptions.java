/*
 * Request typed as TlMethod<Updates> with an optional peer and a compareSound switch, both of
 * which flags() encodes as bits.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputNotifyPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetNotifyExceptions extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x53577479;

    /**
     * Bit 0x1 marks a non-null peer and bit 0x2 marks compareSound; with only a peer given the
     * mask is 0x1, and with neither it is 0.
     */
    default int flags() {
        return (compareSound() ? 0x2 : 0) | (peer() != null ? 0x1 : 0);
    }

    default boolean compareSound() {
        return false;
    }

    @Nullable
    InputNotifyPeer peer();

    static ImmutableGetNotifyExceptions.Builder builder() {
        return ImmutableGetNotifyExceptions.builder();
    }
}
