/*
 * Common supertype for draft message variants, each exposing a flags word.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface DraftMessage extends TlObject {

    int flags();
}
