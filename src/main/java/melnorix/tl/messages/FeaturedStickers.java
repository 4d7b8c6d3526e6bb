/*
 * Supertype whose constructors, FeaturedStickersNotModified among them, must each supply an int
 * count().
 */
package melnorix.tl.messages;

import melnorix.tl.api.TlObject;

public interface FeaturedStickers extends TlObject {

    int count();
}
