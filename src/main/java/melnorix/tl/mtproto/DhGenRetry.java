/*
 * Immutable MTProto constructor implementing SetClientDHParamsAnswer: nonce and serverNonce
 * buffers plus newNonceHash2. Code that handles DhGenOk, DhGenRetry and DhGenFail alike can read
 * the two nonces through the shared interface.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface DhGenRetry extends MTProtoObject, SetClientDHParamsAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x46dc1fb9;

    @Override
    ByteBuf nonce();

    @Override
    ByteBuf serverNonce();

    ByteBuf newNonceHash2();

    static ImmutableDhGenRetry.Builder builder() {
        return ImmutableDhGenRetry.builder();
    }
}
