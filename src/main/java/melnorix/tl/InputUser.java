/*
 * Common supertype of user references: empty, self and from-message variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputUser extends TlObject {
}
