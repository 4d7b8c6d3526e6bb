/*
 * Immutable MTProto constructor implementing MsgDetailedInfo that adds its own msgId to the shared
 * answerMsgId, bytes and status. MsgNewDetailedInfo carries the same three fields without a msgId.
 */
package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface BaseMsgDetailedInfo extends MTProtoObject, MsgDetailedInfo {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x276d3ec6;

    long msgId();

    @Override
    long answerMsgId();

    @Override
    int bytes();

    @Override
    int status();

    static ImmutableBaseMsgDetailedInfo.Builder builder() {
        return ImmutableBaseMsgDetailedInfo.builder();
    }
}
