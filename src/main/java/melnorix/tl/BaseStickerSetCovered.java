package melnorix.tl;

import org.immutables.value.Value;

/**
 * Pairs a sticker set with one cover document; the builder requires both.
 */
@Value.Immutable
public interface BaseStickerSetCovered extends StickerSetCovered {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6410a5d2;

    @Override
    StickerSet set();

    Document cover();

    static ImmutableBaseStickerSetCovered.Builder builder() {
        return ImmutableBaseStickerSetCovered.builder();
    }
}
