/*
 * Declares nonce and serverNonce; DhGenOk, DhGenRetry and DhGenFail implement it.
 */
package melnorix.tl.mtproto;

import io.netty.buffer.ByteBuf;

import melnorix.tl.api.TlObject;

public interface SetClientDHParamsAnswer extends TlObject {

    ByteBuf nonce();

    ByteBuf serverNonce();
}
