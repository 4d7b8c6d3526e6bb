/*
 * Immutable MTProto constructor with four ByteBuf fields (nonce, serverNonce, dhPrime, gA) and two
 * ints (g, serverTime). It extends only MTProtoObject, not ServerDHParams or any other supertype
 * shown.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface ServerDHInnerData extends MTProtoObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb5890dba;

    ByteBuf nonce();

    ByteBuf serverNonce();

    int g();

    ByteBuf dhPrime();

    ByteBuf gA();

    int serverTime();

    static ImmutableServerDHInnerData.Builder builder() {
        return ImmutableServerDHInnerData.builder();
    }
}
