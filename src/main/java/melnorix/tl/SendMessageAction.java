/*
 * Marker supertype for chat action variants, such as the typing and upload actions.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface SendMessageAction extends TlObject {
}
