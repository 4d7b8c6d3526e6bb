/*
 * Marker supertype that groups channel participant filter variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChannelParticipantsFilter extends TlObject {
}
