package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * Field-less StickerSetWithDocuments implementation; only its type and identifier() distinguish
 * it.
 */
@Value.Immutable
public interface StickerSetNotModified extends StickerSetWithDocuments {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd3f924eb;

    static ImmutableStickerSetNotModified.Builder builder() {
        return ImmutableStickerSetNotModified.builder();
    }
}
