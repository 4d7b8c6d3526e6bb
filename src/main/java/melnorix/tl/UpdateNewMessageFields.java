/*
 * Common supertype exposing message() so callers can read the carried message from any new-message
 * update.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface UpdateNewMessageFields extends TlObject {

    Message message();
}
