/*
 * Marker supertype that groups chat photo variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChatPhoto extends TlObject {
}
