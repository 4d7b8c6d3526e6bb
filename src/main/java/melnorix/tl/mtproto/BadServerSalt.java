/*
 * Immutable MTProto constructor holding the three BadMsgNotification fields plus a long
 * newServerSalt, the one field BaseBadMsgNotification lacks. Instances are created through
 * builder(), which delegates to the generated ImmutableBadServerSalt builder.
 */
package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface BadServerSalt extends BadMsgNotification, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xedab447b;

    @Override
    long badMsgId();

    @Override
    int badMsgSeqno();

    @Override
    int errorCode();

    long newServerSalt();

    static ImmutableBadServerSalt.Builder builder() {
        return ImmutableBadServerSalt.builder();
    }
}
