/*
 * Immutable request holding only a long hash, typed to return AllStickers, with identifier() fixed
 * to the ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AllStickers;

@Value.Immutable
public interface GetMaskStickers extends TlMethod<AllStickers> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x640f82b8;

    long hash();

    static ImmutableGetMaskStickers.Builder builder() {
        return ImmutableGetMaskStickers.builder();
    }
}
