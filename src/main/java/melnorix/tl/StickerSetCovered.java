/*
 * Supertype for covered sticker set variants, each exposing its StickerSet.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface StickerSetCovered extends TlObject {

    StickerSet set();
}
