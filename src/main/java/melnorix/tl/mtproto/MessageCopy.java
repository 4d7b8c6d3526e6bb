package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface MessageCopy extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe06046b2;

    /**
     * Holds a full Message value; msgId, seqno and bytes are read from that inner Message.
     */
    Message origMessage();

    static ImmutableMessageCopy.Builder builder() {
        return ImmutableMessageCopy.builder();
    }
}
