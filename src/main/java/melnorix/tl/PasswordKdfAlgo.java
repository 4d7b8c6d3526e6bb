/*
 * Supertype grouping the password key derivation algorithm constructors.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PasswordKdfAlgo extends TlObject {
}
