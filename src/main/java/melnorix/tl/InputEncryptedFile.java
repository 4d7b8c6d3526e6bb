/*
 * Marker type for constructors passed where an InputEncryptedFile is expected.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputEncryptedFile extends TlObject {
}
