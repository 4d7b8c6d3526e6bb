/*
 * Immutable TL value recording a sticker set change as the previous and new input sticker sets.
 * Both are required, and builder() returns the generated builder.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionChangeStickerSet extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb1c3caa7;

    InputStickerSet prevStickerset();

    InputStickerSet newStickerset();

    static ImmutableChannelAdminLogEventActionChangeStickerSet.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeStickerSet.builder();
    }
}
