/*
 * Common supertype of sticker-set references, such as InputStickerSetID and
 * InputStickerSetShortName.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputStickerSet extends TlObject {
}
