/*
 * Immutable MTProto constructor implementing SetClientDHParamsAnswer with the shared nonce and
 * serverNonce buffers plus newNonceHash1. Only this field and the constructor id set it apart from
 * DhGenRetry and DhGenFail.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface DhGenOk extends MTProtoObject, SetClientDHParamsAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3bcbf734;

    @Override
    ByteBuf nonce();

    @Override
    ByteBuf serverNonce();

    ByteBuf newNonceHash1();

    static ImmutableDhGenOk.Builder builder() {
        return ImmutableDhGenOk.builder();
    }
}
