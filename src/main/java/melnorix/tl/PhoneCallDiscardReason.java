/*
 * Supertype grouping the constructors that give a reason a call was discarded.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PhoneCallDiscardReason extends TlObject {
}
