/*
 * Common supertype for bot command scope constructors, each a TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface BotCommandScope extends TlObject {
}
