/*
 * Marker type with no members; StickersNotModified is one implementation.
 */
package melnorix.tl.messages;

import melnorix.tl.api.TlObject;

public interface Stickers extends TlObject {
}
