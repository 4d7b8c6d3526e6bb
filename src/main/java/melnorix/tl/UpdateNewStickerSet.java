package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.messages.StickerSetWithDocuments;

/**
 * Holds one required StickerSetWithDocuments; the generated builder fails if stickerset is left
 * unset.
 */
@Value.Immutable
public interface UpdateNewStickerSet extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x688a30aa;

    StickerSetWithDocuments stickerset();

    static ImmutableUpdateNewStickerSet.Builder builder() {
        return ImmutableUpdateNewStickerSet.builder();
    }
}
