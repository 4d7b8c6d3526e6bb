/*
 * Marker supertype for participant video descriptions; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface GroupCallParticipantVideo extends TlObject {
}
