/*
 * Immutable MTProto constructor implementing PQInnerData with exactly its seven accessors: six
 * ByteBuf values and an int dc. PQInnerDataTempDc is identical apart from an extra int expiresIn
 * and its own constructor id.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.MTProtoObject;

@Value.Immutable
public interface PQInnerDataDc extends MTProtoObject, PQInnerData {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa9f55f95;

    @Override
    ByteBuf pq();

    @Override
    ByteBuf p();

    @Override
    ByteBuf q();

    @Override
    ByteBuf nonce();

    @Override
    ByteBuf serverNonce();

    @Override
    ByteBuf newNonce();

    @Override
    int dc();

    static ImmutablePQInnerDataDc.Builder builder() {
        return ImmutablePQInnerDataDc.builder();
    }
}
