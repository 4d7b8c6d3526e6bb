/*
 * Immutable MTProto constructor holding nonce, serverNonce and gB as Netty ByteBuf values plus a
 * long retryId. It uses the same nonce names as SetClientDHParamsAnswer but does not implement
 * that interface.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface ClientDHInnerData extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6643b654;

    ByteBuf nonce();

    ByteBuf serverNonce();

    long retryId();

    ByteBuf gB();

    static ImmutableClientDHInnerData.Builder builder() {
        return ImmutableClientDHInnerData.builder();
    }
}
