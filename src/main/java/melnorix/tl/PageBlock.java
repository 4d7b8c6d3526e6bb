/*
 * TlObject supertype for page blocks; PageBlockCover wraps another PageBlock.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface PageBlock extends TlObject {
}
