/*
 * Immutable MTProto constructor carrying only the three MsgDetailedInfo fields. Unlike
 * BaseMsgDetailedInfo it has no msgId, so code reading through MsgDetailedInfo sees identical
 * accessors for both.
 */
package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface MsgNewDetailedInfo extends MTProtoObject, MsgDetailedInfo {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x809db6df;

    @Override
    long answerMsgId();

    @Override
    int bytes();

    @Override
    int status();

    static ImmutableMsgNewDetailedInfo.Builder builder() {
        return ImmutableMsgNewDetailedInfo.builder();
    }
}
