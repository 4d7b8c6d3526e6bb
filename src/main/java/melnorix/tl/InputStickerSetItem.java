/*
 * Immutable sticker entry pairing a required document and emoji with optional mask coordinates.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface InputStickerSetItem extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xffa0a496;

    /**
     * Bit 0x1 is set only when maskCoords() is non-null, so an item without mask coordinates gives
     * flags 0.
     */
    default int flags() {
        return (maskCoords() != null ? 0x1 : 0);
    }

    InputDocument document();

    String emoji();

    @Nullable
    MaskCoords maskCoords();

    static ImmutableInputStickerSetItem.Builder builder() {
        return ImmutableInputStickerSetItem.builder();
    }
}
