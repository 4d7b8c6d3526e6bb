/*
 * Common supertype for user constructors; every implementation exposes a long id().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface User extends TlObject {

    long id();
}
