/*
 * Immutable request whose TlMethod type argument is a List of StickerSetCovered rather than a
 * single object; its one required attribute is an InputStickeredMedia.
 */
package melnorix.tl.request.messages;

import java.util.List;

import org.immutables.value.Value;

import melnorix.tl.InputStickeredMedia;
import melnorix.tl.StickerSetCovered;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAttachedStickers extends TlMethod<List<StickerSetCovered>> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcc5b67cc;

    InputStickeredMedia media();

    static ImmutableGetAttachedStickers.Builder builder() {
        return ImmutableGetAttachedStickers.builder();
    }
}
