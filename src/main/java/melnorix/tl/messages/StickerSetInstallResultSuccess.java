package melnorix.tl.messages;

import org.immutables.value.Value;

/**
 * No attributes, so an instance signals its outcome only through its type and identifier().
 */
@Value.Immutable
public interface StickerSetInstallResultSuccess extends StickerSetInstallResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x38641628;

    static ImmutableStickerSetInstallResultSuccess.Builder builder() {
        return ImmutableStickerSetInstallResultSuccess.builder();
    }
}
