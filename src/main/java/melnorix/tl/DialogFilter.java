/*
 * Marker supertype for dialog filter constructors; it declares no members of its own.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface DialogFilter extends TlObject {
}
