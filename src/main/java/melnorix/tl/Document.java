/*
 * Common supertype for document constructors; every variant exposes a 64-bit id.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Document extends TlObject {

    long id();
}
