/*
 * Marker supertype that groups channel participant variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChannelParticipant extends TlObject {
}
