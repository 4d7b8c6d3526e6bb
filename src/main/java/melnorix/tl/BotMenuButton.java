/*
 * Common supertype for bot menu button constructors, each a TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface BotMenuButton extends TlObject {
}
