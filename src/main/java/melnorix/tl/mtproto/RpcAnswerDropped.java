package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface RpcAnswerDropped extends MTProtoObject, RpcDropAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa43ad8b7;

    /**
     * These three fields belong to this constructor only; the RpcDropAnswer interface exposes none
     * of them.
     */
    long msgId();

    int seqNo();

    int bytes();

    static ImmutableRpcAnswerDropped.Builder builder() {
        return ImmutableRpcAnswerDropped.builder();
    }
}
