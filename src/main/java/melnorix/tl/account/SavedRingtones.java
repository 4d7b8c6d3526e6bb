/*
 * Supertype that SavedRingtonesNotModified implements; it declares nothing beyond
 * TlObject.identifier().
 */
package melnorix.tl.account;

import melnorix.tl.api.TlObject;

public interface SavedRingtones extends TlObject {
}
