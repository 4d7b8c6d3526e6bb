/*
 * Common view of dialog variants: a flags word, peer, pinned state and top message.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Dialog extends TlObject {

    int flags();

    Peer peer();

    boolean pinned();

    int topMessage();
}
