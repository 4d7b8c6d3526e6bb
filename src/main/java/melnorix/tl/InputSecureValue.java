/*
 * Common supertype for secure-value input constructors; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputSecureValue extends TlObject {
}
