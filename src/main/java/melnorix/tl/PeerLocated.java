/*
 * Supertype for located-peer constructors, each exposing an int expires() value.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PeerLocated extends TlObject {

    int expires();
}
