/*
 * Supertype for peer constructors; PeerUser, PeerChat and PeerChannel implement it.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Peer extends TlObject {
}
