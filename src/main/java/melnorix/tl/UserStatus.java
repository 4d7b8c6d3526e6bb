/*
 * Common supertype for the user status constructors; it adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface UserStatus extends TlObject {
}
