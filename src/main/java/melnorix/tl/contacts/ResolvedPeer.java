/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.contacts;

import melnorix.tl.api.TlObject;

public interface ResolvedPeer extends TlObject {
}
