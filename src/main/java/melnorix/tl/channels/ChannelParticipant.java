/*
 * Groups this TL type's constructors under one interface and adds no members.
 */
package melnorix.tl.channels;

import melnorix.tl.api.TlObject;

public interface ChannelParticipant extends TlObject {
}
