/*
 * Common supertype for channel admin log action constructors, each a TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChannelAdminLogEventAction extends TlObject {
}
