package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

/**
 * Field-less RpcDropAnswer variant, told apart from RpcAnswerUnknown only by its type and
 * identifier().
 */
@Value.Immutable
public interface RpcAnswerDroppedRunning extends MTProtoObject, RpcDropAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcd78e586;

    static ImmutableRpcAnswerDroppedRunning.Builder builder() {
        return ImmutableRpcAnswerDroppedRunning.builder();
    }
}
