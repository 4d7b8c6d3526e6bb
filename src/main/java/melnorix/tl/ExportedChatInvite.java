/*
 * Marker supertype for exported chat invite constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ExportedChatInvite extends TlObject {
}
