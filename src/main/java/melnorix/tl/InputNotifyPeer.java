/*
 * Common supertype of the input notify-peer constructors, such as InputNotifyUsers.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputNotifyPeer extends TlObject {
}
