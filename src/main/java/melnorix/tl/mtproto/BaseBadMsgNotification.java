/*
 * Immutable MTProto constructor holding only the three inherited BadMsgNotification accessors. It
 * differs from BadServerSalt just by having no newServerSalt and by its constructor id.
 */
package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface BaseBadMsgNotification extends BadMsgNotification, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa7eff811;

    @Override
    long badMsgId();

    @Override
    int badMsgSeqno();

    @Override
    int errorCode();

    static ImmutableBaseBadMsgNotification.Builder builder() {
        return ImmutableBaseBadMsgNotification.builder();
    }
}
