/*
 * Marker type for constructors passed where an InputMedia is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputMedia extends TlObject {
}
