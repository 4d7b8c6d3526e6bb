/*
 * Marker type for constructors passed where an InputCheckPasswordSRP is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputCheckPasswordSRP extends TlObject {
}
