/*
 * Shared TL supertype for these values; it declares nothing beyond TlObject.identifier().
 */
package melnorix.tl.auth;

import melnorix.tl.api.TlObject;

public interface LoggedOut extends TlObject {
}
