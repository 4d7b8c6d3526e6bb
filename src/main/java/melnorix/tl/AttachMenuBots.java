/*
 * Memberless TlObject supertype; AttachMenuBotsNotModified is one implementation.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface AttachMenuBots extends TlObject {
}
