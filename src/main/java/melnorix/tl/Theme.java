/*
 * Marker supertype for theme TL objects; it declares no members itself.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface Theme extends TlObject {
}
