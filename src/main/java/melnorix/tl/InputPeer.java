/*
 * Common supertype of peer references, such as user, chat and channel variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputPeer extends TlObject {
}
