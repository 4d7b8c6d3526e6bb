/*
 * Empty supertype extending TlObject, adding no members for its implementations.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessagesFilter extends TlObject {
}
