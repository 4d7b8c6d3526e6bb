/*
 * Common view of group calls: a 64-bit id and an access hash.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface GroupCall extends TlObject {

    long accessHash();

    long id();
}
