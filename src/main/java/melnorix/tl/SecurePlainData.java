/*
 * Marker supertype for plain secure data variants such as a phone.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecurePlainData extends TlObject {
}
