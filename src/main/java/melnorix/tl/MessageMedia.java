/*
 * Marker supertype grouping the media constructors, each a TL object.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface MessageMedia extends TlObject {
}
