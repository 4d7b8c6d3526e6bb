/*
 * Immutable request with one required long hash, typed as a TlMethod of FeaturedStickers, the same
 * result type that GetFeaturedStickers declares.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.FeaturedStickers;

@Value.Immutable
public interface GetFeaturedEmojiStickers extends TlMethod<FeaturedStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0ecf6736;

    long hash();

    static ImmutableGetFeaturedEmojiStickers.Builder builder() {
        return ImmutableGetFeaturedEmojiStickers.builder();
    }
}
