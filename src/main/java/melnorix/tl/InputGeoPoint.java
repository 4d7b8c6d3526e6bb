/*
 * Marker type for constructors passed where an InputGeoPoint is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputGeoPoint extends TlObject {
}
