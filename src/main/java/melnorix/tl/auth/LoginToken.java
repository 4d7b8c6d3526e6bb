/*
 * Supertype that LoginTokenSuccess implements; it declares nothing beyond TlObject.identifier().
 */
package melnorix.tl.auth;

import melnorix.tl.api.TlObject;

public interface LoginToken extends TlObject {
}
