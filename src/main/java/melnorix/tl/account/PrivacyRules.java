/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.account;

import melnorix.tl.api.TlObject;

public interface PrivacyRules extends TlObject {
}
