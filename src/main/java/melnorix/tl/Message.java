/*
 * Common supertype of message constructors, exposing a flag bitmask and a message id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Message extends TlObject {

    int flags();

    int id();
}
