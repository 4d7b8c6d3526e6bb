/*
 * Immutable request with a query q, a long hash and an excludeFeatured switch, typed to return
 * FoundStickerSets.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.FoundStickerSets;

@Value.Immutable
public interface SearchStickerSets extends TlMethod<FoundStickerSets> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x35705b8a;

    /**
     * excludeFeatured maps to bit 0x1, so excludeFeatured() at its default of false makes the mask
     * 0.
     */
    default int flags() {
        return (excludeFeatured() ? 0x1 : 0);
    }

    default boolean excludeFeatured() {
        return false;
    }

    String q();

    long hash();

    static ImmutableSearchStickerSets.Builder builder() {
        return ImmutableSearchStickerSets.builder();
    }
}
