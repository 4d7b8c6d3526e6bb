/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.help;

import melnorix.tl.api.TlObject;

public interface UserInfo extends TlObject {
}
