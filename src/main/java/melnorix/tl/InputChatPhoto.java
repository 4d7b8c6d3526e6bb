/*
 * Marker type shared by every constructor usable as an InputChatPhoto value.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputChatPhoto extends TlObject {
}
