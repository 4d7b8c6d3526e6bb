/*
 * Marker supertype that groups channel message filter variants as TL objects.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChannelMessagesFilter extends TlObject {
}
