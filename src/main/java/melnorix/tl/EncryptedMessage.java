/*
 * Common view of encrypted messages: the payload bytes, chat id, date and random id.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;

import melnorix.tl.api.TlObject;

public interface EncryptedMessage extends TlObject {

    ByteBuf bytes();

    int chatId();

    int date();

    long randomId();
}
