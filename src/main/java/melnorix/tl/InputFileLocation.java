/*
 * Marker type for constructors passed where an InputFileLocation is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputFileLocation extends TlObject {
}
