/*
 * Marker supertype for encrypted file constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface EncryptedFile extends TlObject {
}
