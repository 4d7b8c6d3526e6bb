/*
 * Marker type shared by every constructor usable as an InputChannel value.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputChannel extends TlObject {
}
