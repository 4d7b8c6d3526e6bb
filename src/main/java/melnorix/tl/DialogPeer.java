/*
 * Marker supertype for dialog peer constructors; it declares no members of its own.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface DialogPeer extends TlObject {
}
