package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickerSetThumbLegacy extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0dbaeae9;

    /**
     * Holds an InputStickerSet plus volumeId and localId. The thumbVersion of InputStickerSetThumb
     * is absent here.
     */
    InputStickerSet stickerset();

    long volumeId();

    int localId();

    static ImmutableInputStickerSetThumbLegacy.Builder builder() {
        return ImmutableInputStickerSetThumbLegacy.builder();
    }
}
