/*
 * Common supertype for chat variants, each of which exposes a long id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Chat extends TlObject {

    long id();
}
