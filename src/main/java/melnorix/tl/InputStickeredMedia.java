/*
 * Common supertype of stickered-media inputs: the document and photo variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputStickeredMedia extends TlObject {
}
