package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free InputStickerSet; builder() builds with nothing set.
 */
@Value.Immutable
public interface InputStickerSetPremiumGifts extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc88b3b02;

    static ImmutableInputStickerSetPremiumGifts.Builder builder() {
        return ImmutableInputStickerSetPremiumGifts.builder();
    }
}
