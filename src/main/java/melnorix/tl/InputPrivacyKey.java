/*
 * Common supertype for privacy-key constructors; declares no members of its own.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputPrivacyKey extends TlObject {
}
