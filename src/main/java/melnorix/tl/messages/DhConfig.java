/*
 * Supertype requiring every constructor, BaseDhConfig and DhConfigNotModified included, to expose
 * random().
 */
package melnorix.tl.messages;

import io.netty.buffer.ByteBuf;

import melnorix.tl.api.TlObject;

public interface DhConfig extends TlObject {

    ByteBuf random();
}
