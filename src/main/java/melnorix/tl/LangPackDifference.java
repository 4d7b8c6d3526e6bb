/*
 * Marker supertype for language pack difference constructors; it adds no members to TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface LangPackDifference extends TlObject {
}
