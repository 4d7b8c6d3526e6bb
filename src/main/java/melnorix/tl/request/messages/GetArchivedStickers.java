/*
 * Immutable request with a long offsetId and an int limit, plus masks and emojis switches packed
 * into flags.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.ArchivedStickers;

@Value.Immutable
public interface GetArchivedStickers extends TlMethod<ArchivedStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x57f17692;

    default int flags() {
        // masks sets 0x1 and emojis sets 0x2, so both together give 0x3 and the declared defaults
        // give 0.
        return (masks() ? 0x1 : 0) | (emojis() ? 0x2 : 0);
    }

    default boolean masks() {
        return false;
    }

    default boolean emojis() {
        return false;
    }

    long offsetId();

    int limit();

    static ImmutableGetArchivedStickers.Builder builder() {
        return ImmutableGetArchivedStickers.builder();
    }
}
