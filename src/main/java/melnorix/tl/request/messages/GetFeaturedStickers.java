/*
 * Immutable request with a single required long hash, typed as a TlMethod of FeaturedStickers and
 * created through the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.FeaturedStickers;

@Value.Immutable
public interface GetFeaturedStickers extends TlMethod<FeaturedStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x64780b14;

    long hash();

    static ImmutableGetFeaturedStickers.Builder builder() {
        return ImmutableGetFeaturedStickers.builder();
    }
}
