/*
 * Supertype grouping the privacy rule value constructors shown, such as PrivacyValueAllowAll.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PrivacyRule extends TlObject {
}
