/*
 * Immutable request pairing a channel with an InputStickerSet, assembled through the generated
 * builder; identifier() returns the ID constant and the declared result type is Boolean.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputStickerSet;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetStickers extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xea8ca4f9;

    InputChannel channel();

    InputStickerSet stickerset();

    static ImmutableSetStickers.Builder builder() {
        return ImmutableSetStickers.builder();
    }
}
