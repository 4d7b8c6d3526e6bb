/*
 * Common supertype for update containers; it adds no members beyond TlObject.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Updates extends TlObject {
}
