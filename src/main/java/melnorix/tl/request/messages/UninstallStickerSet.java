/*
 * Immutable request with a Boolean result that names a sticker set through stickerset; it has one
 * required attribute and no flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputStickerSet;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UninstallStickerSet extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf96e55de;

    InputStickerSet stickerset();

    static ImmutableUninstallStickerSet.Builder builder() {
        return ImmutableUninstallStickerSet.builder();
    }
}
