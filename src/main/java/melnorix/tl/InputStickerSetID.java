package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickerSetID extends InputStickerSet {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9de7a269;

    /**
     * Both id and accessHash are required longs, and neither has a default.
     */
    long id();

    long accessHash();

    static ImmutableInputStickerSetID.Builder builder() {
        return ImmutableInputStickerSetID.builder();
    }
}
