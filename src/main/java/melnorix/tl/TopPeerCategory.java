/*
 * Marker supertype for top-peer category objects; it adds no members to TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface TopPeerCategory extends TlObject {
}
