/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.messages;

import melnorix.tl.api.TlObject;

public interface AffectedHistory extends TlObject {
}
