/*
 * Immutable sticker attribute with alt text, a sticker set and optional mask coordinates. The
 * flags word is computed from the mask switch and from whether coordinates are present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface DocumentAttributeSticker extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6319d612;

    default int flags() {
        // The two bits are independent: mask gives 0x2 and non-null maskCoords gives 0x1.
        // Coordinates without the mask switch give 0x1, and both together give 0x3.
        return (mask() ? 0x2 : 0) | (maskCoords() != null ? 0x1 : 0);
    }

    default boolean mask() {
        return false;
    }

    String alt();

    InputStickerSet stickerset();

    @Nullable
    MaskCoords maskCoords();

    static ImmutableDocumentAttributeSticker.Builder builder() {
        return ImmutableDocumentAttributeSticker.builder();
    }
}
