/*
 * TlObject supertype of NotifyBroadcasts, NotifyChats and NotifyUsers; declares nothing.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface NotifyPeer extends TlObject {
}
