package melnorix.tl.mtproto;

import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface RpcResult extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf35c6d01;

    long reqMsgId();

    Object result();

    static ImmutableRpcResult.Builder builder() {
        return ImmutableRpcResult.builder();
    }
}
