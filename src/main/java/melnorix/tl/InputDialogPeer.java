/*
 * Marker type for constructors passed where an InputDialogPeer is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputDialogPeer extends TlObject {
}
