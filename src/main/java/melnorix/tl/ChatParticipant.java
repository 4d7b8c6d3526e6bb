/*
 * Common supertype for basic chat participant variants, each exposing a userId.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface ChatParticipant extends TlObject {

    long userId();
}
