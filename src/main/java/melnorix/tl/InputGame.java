/*
 * Marker type for constructors passed where an InputGame is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputGame extends TlObject {
}
