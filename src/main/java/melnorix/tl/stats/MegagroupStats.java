/*
 * Result type that GetMegagroupStats declares; it adds nothing to TlObject.
 */
package melnorix.tl.stats;

import melnorix.tl.api.TlObject;

public interface MegagroupStats extends TlObject {
}
