/*
 * Supertype for photo size constructors, each exposing a String type().
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PhotoSize extends TlObject {

    String type();
}
