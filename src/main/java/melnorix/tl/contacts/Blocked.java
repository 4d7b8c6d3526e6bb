/*
 * Shared TL supertype for these values; it declares nothing beyond TlObject.identifier().
 */
package melnorix.tl.contacts;

import melnorix.tl.api.TlObject;

public interface Blocked extends TlObject {
}
