/*
 * Marker supertype for inline query peer type constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InlineQueryPeerType extends TlObject {
}
