/*
 * Supertype for photo constructors, each exposing a long id().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Photo extends TlObject {

    long id();
}
