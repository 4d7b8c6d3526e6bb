/*
 * Immutable custom emoji attribute with alt text and an input sticker set. Its flags word is
 * derived from the free() switch alone.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface DocumentAttributeCustomEmoji extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfd149899;

    default int flags() {
        // The only bit is 0x1, and free() decides it, so the result is always 0 or 1.
        return (free() ? 0x1 : 0);
    }

    default boolean free() {
        return false;
    }

    String alt();

    InputStickerSet stickerset();

    static ImmutableDocumentAttributeCustomEmoji.Builder builder() {
        return ImmutableDocumentAttributeCustomEmoji.builder();
    }
}
