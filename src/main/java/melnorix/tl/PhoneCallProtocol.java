/*
 * Supertype grouping the call protocol description constructors.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PhoneCallProtocol extends TlObject {
}
