package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

/**
 * No fields; RpcAnswerDroppedRunning has the same shape, so only the type or identifier() tells
 * them apart.
 */
@Value.Immutable
public interface RpcAnswerUnknown extends MTProtoObject, RpcDropAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5e2ad36e;

    static ImmutableRpcAnswerUnknown.Builder builder() {
        return ImmutableRpcAnswerUnknown.builder();
    }
}
