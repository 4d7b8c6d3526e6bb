package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface IpPortSecret extends IpPort {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x37982646;

    /**
     * Redeclared from IpPort; this is the same accessor, listed here beside secret.
     */
    @Override
    int ipv4();

    @Override
    int port();

    /**
     * Required ByteBuf; the builder rejects null for it.
     */
    ByteBuf secret();

    static ImmutableIpPortSecret.Builder builder() {
        return ImmutableIpPortSecret.builder();
    }
}
