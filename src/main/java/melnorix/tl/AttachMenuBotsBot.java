/*
 * Adds no members; it only names a subtype of TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface AttachMenuBotsBot extends TlObject {
}
