/*
 * Shared TL supertype for these values; it declares nothing beyond TlObject.identifier().
 */
package melnorix.tl.channels;

import melnorix.tl.api.TlObject;

public interface ChannelParticipants extends TlObject {
}
