/*
 * Marker supertype for key derivation algorithm variants used by secret settings.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SecurePasswordKdfAlgo extends TlObject {
}
