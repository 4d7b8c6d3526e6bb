/*
 * Marker type for constructors passed where an InputMessage is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputMessage extends TlObject {
}
