package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.RpcMethod;

/**
 * Implements both MTProtoObject and RpcMethod, so it is accepted wherever either type is expected.
 */
@Value.Immutable
public interface MsgsStateInfo extends MTProtoObject, RpcMethod {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x04deb57d;

    long reqMsgId();

    ByteBuf info();

    static ImmutableMsgsStateInfo.Builder builder() {
        return ImmutableMsgsStateInfo.builder();
    }
}
