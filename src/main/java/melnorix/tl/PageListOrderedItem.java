/*
 * Supertype for ordered list items, each exposing its num() label as a string.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PageListOrderedItem extends TlObject {

    String num();
}
