/*
 * Marker type for constructors passed where an InputDocument is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputDocument extends TlObject {
}
