/*
 * Supertype exposing sessionId(); DestroySessionOk and DestroySessionNone implement it.
 */
package melnorix.tl.mtproto;

import melnorix.tl.api.TlObject;

public interface DestroySessionRes extends TlObject {

    long sessionId();
}
