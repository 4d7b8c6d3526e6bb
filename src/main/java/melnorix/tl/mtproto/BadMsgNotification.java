/*
 * Shared badMsgId, badMsgSeqno and errorCode accessors, which BadServerSalt and
 * BaseBadMsgNotification implement.
 */
package melnorix.tl.mtproto;

import melnorix.tl.api.TlObject;

public interface BadMsgNotification extends TlObject {

    long badMsgId();

    int badMsgSeqno();

    int errorCode();
}
