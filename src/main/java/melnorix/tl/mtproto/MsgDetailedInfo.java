/*
 * Shared answerMsgId, bytes and status accessors; BaseMsgDetailedInfo and MsgNewDetailedInfo
 * implement them.
 */
package melnorix.tl.mtproto;

import melnorix.tl.api.TlObject;

public interface MsgDetailedInfo extends TlObject {

    long answerMsgId();

    int bytes();

    int status();
}
