/*
 * Common supertype for participant list variants, each exposing a chatId.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChatParticipants extends TlObject {

    long chatId();
}
