/*
 * Immutable MTProto request answered with ServerDHParams, carrying nonce, serverNonce,
 * encryptedData and two further ByteBuf values, plus a long key fingerprint. It also implements
 * MTProtoObject, and every attribute is required.
 */
package melnorix.tl.request.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;
import melnorix.tl.api.TlMethod;
import melnorix.tl.mtproto.ServerDHParams;

@Value.Immutable
public interface ReqDHParams extends TlMethod<ServerDHParams>, MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd712e4be;

    ByteBuf nonce();

    ByteBuf serverNonce();

    ByteBuf p();

    ByteBuf q();

    long publicKeyFingerprint();

    ByteBuf encryptedData();

    static ImmutableReqDHParams.Builder builder() {
        return ImmutableReqDHParams.builder();
    }
}
