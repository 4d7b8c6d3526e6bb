/*
 * Marker supertype grouping every sticker set variant under one type.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface StickerSet extends TlObject {
}
