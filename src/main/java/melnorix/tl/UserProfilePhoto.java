/*
 * Common supertype for profile photo constructors; it adds no members beyond TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface UserProfilePhoto extends TlObject {
}
