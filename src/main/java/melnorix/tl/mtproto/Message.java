package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface Message extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5bb8e511;

    long msgId();

    int seqno();

    int bytes();

    Object body();

    static ImmutableMessage.Builder builder() {
        return ImmutableMessage.builder();
    }
}
