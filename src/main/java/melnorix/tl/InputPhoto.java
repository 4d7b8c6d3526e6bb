/*
 * Common supertype of input photo constructors, such as InputPhotoEmpty.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputPhoto extends TlObject {
}
