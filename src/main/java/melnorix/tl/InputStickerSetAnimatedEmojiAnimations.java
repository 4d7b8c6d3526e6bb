package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free. Its ID differs from InputStickerSetAnimatedEmoji's, so the two must not be swapped
 * despite their similar names.
 */
@Value.Immutable
public interface InputStickerSetAnimatedEmojiAnimations extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0cde3739;

    static ImmutableInputStickerSetAnimatedEmojiAnimations.Builder builder() {
        return ImmutableInputStickerSetAnimatedEmojiAnimations.builder();
    }
}
