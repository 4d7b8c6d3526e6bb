/*
 * Immutable request holding a long hash and an attached switch, typed to return RecentStickers.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.RecentStickers;

@Value.Immutable
public interface GetRecentStickers extends TlMethod<RecentStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9da9403b;

    /**
     * Maps attached to bit 0x1, so with attached() at its default of false the mask is 0.
     */
    default int flags() {
        return (attached() ? 0x1 : 0);
    }

    default boolean attached() {
        return false;
    }

    long hash();

    static ImmutableGetRecentStickers.Builder builder() {
        return ImmutableGetRecentStickers.builder();
    }
}
