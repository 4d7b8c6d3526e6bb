/*
 * Immutable MTProto constructor implementing SetClientDHParamsAnswer: the shared nonce and
 * serverNonce buffers plus newNonceHash3. DhGenOk and DhGenRetry have the same shape, with hash1
 * and hash2 in place of hash3.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface DhGenFail extends MTProtoObject, SetClientDHParamsAnswer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa69dae02;

    @Override
    ByteBuf nonce();

    @Override
    ByteBuf serverNonce();

    ByteBuf newNonceHash3();

    static ImmutableDhGenFail.Builder builder() {
        return ImmutableDhGenFail.builder();
    }
}
