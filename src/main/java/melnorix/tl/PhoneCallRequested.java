/*
 * Immutable requested-call state holding call identity, timing, both party ids, the key hash
 * gAHash and the protocol. Its flag comes only from the video switch.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface PhoneCallRequested extends PhoneCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x14b0ed0c;

    /**
     * Only video sets a bit, 0x40, so the mask is either 0 or 0x40.
     */
    default int flags() {
        return (video() ? 0x40 : 0);
    }

    default boolean video() {
        return false;
    }

    @Override
    long id();

    long accessHash();

    int date();

    long adminId();

    long participantId();

    /**
     * The gAHash value is kept as raw bytes in a ByteBuf.
     */
    ByteBuf gAHash();

    PhoneCallProtocol protocol();

    static ImmutablePhoneCallRequested.Builder builder() {
        return ImmutablePhoneCallRequested.builder();
    }
}
