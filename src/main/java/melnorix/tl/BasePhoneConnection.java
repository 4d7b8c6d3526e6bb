/*
 * Immutable PhoneConnection variant with an id, IPv4 and IPv6 strings, a port and a ByteBuf peer
 * tag, plus a tcp boolean that flags() encodes.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface BasePhoneConnection extends PhoneConnection {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9cc123c7;

    /**
     * Returns 0x1 only when tcp() is true; tcp() is false unless an implementation overrides it.
     */
    @Override
    default int flags() {
        return (tcp() ? 0x1 : 0);
    }

    default boolean tcp() {
        return false;
    }

    @Override
    long id();

    @Override
    String ip();

    @Override
    String ipv6();

    @Override
    int port();

    ByteBuf peerTag();

    static ImmutableBasePhoneConnection.Builder builder() {
        return ImmutableBasePhoneConnection.builder();
    }
}
