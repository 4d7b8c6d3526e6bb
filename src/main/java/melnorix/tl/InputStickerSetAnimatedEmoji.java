package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free sticker set reference; ID alone tells it apart from the other InputStickerSet types.
 */
@Value.Immutable
public interface InputStickerSetAnimatedEmoji extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x028703c8;

    static ImmutableInputStickerSetAnimatedEmoji.Builder builder() {
        return ImmutableInputStickerSetAnimatedEmoji.builder();
    }
}
