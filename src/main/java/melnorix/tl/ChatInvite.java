/*
 * Marker supertype that groups chat invite result variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChatInvite extends TlObject {
}
