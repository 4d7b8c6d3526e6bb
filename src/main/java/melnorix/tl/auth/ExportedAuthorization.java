/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.auth;

import melnorix.tl.api.TlObject;

public interface ExportedAuthorization extends TlObject {
}
