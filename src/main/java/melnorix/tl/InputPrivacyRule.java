/*
 * Common supertype of the InputPrivacyValue rules, such as InputPrivacyValueAllowAll.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputPrivacyRule extends TlObject {
}
