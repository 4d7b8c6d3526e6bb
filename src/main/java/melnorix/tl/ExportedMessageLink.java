/*
 * Marker supertype for exported message link constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ExportedMessageLink extends TlObject {
}
