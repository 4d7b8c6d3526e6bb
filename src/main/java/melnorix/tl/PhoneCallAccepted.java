/*
 * Immutable accepted-call state holding call identity, timing, both party ids, the key bytes gB
 * and the negotiated protocol. Its only flag comes from the video switch.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface PhoneCallAccepted extends PhoneCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3660c311;

    /**
     * Only video contributes to the mask, as bit 0x40, so the result is either 0 or 0x40.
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
     * The gB value is kept as a raw byte buffer rather than a number.
     */
    ByteBuf gB();

    PhoneCallProtocol protocol();

    static ImmutablePhoneCallAccepted.Builder builder() {
        return ImmutablePhoneCallAccepted.builder();
    }
}
