/*
 * Declares pq, p, q, three nonce buffers and dc, which PQInnerDataDc and PQInnerDataTempDc share.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;

import melnorix.tl.api.TlObject;

public interface PQInnerData extends TlObject {

    int dc();

    ByteBuf newNonce();

    ByteBuf nonce();

    ByteBuf p();

    ByteBuf pq();

    ByteBuf q();

    ByteBuf serverNonce();
}
