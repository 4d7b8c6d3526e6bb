/*
 * Common supertype for all update objects here; it adds nothing beyond TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Update extends TlObject {
}
