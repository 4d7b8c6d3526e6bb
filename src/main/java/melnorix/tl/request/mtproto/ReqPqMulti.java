/*
 * Immutable MTProto request answered with ResPQ, whose only attribute is a nonce held as a Netty
 * ByteBuf. It also implements MTProtoObject and has no flags word.
 */
package melnorix.tl.request.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlMethod;
import melnorix.tl.mtproto.ResPQ;

@Value.Immutable
public interface ReqPqMulti extends TlMethod<ResPQ>, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbe7e8ef1;

    ByteBuf nonce();

    static ImmutableReqPqMulti.Builder builder() {
        return ImmutableReqPqMulti.builder();
    }
}
