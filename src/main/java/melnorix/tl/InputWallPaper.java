/*
 * Common supertype of wallpaper inputs, such as the slug and no-file variants.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputWallPaper extends TlObject {
}
