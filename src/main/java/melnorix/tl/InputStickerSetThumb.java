package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickerSetThumb extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9d84f3db;

    /**
     * Nested InputStickerSet, so any InputStickerSet constructor, including Empty, can be placed
     * here.
     */
    InputStickerSet stickerset();

    int thumbVersion();

    static ImmutableInputStickerSetThumb.Builder builder() {
        return ImmutableInputStickerSetThumb.builder();
    }
}
