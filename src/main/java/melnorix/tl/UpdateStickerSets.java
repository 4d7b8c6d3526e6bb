package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes, unlike UpdateNewStickerSet, which carries the set itself.
 */
@Value.Immutable
public interface UpdateStickerSets extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x43ae3dec;

    static ImmutableUpdateStickerSets.Builder builder() {
        return ImmutableUpdateStickerSets.builder();
    }
}
