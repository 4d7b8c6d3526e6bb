/*
 * Immutable request with an int offset, an int limit and a long hash, typed to return
 * FeaturedStickers; instances come from the generated builder exposed by builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.FeaturedStickers;

@Value.Immutable
public interface GetOldFeaturedStickers extends TlMethod<FeaturedStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7ed094a1;

    int offset();

    int limit();

    long hash();

    static ImmutableGetOldFeaturedStickers.Builder builder() {
        return ImmutableGetOldFeaturedStickers.builder();
    }
}
