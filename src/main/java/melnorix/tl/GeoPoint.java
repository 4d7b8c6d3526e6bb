/*
 * Marker supertype for geo point constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface GeoPoint extends TlObject {
}
