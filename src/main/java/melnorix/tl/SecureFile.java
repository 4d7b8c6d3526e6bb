/*
 * Marker supertype for secure file variants, including the empty one.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecureFile extends TlObject {
}
