/*
 * Marker supertype for rich text nodes, which nest other RichText values.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface RichText extends TlObject {
}
