package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface UpdatePhoneCallSignalingData extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2661bf09;

    long phoneCallId();

    /**
     * Netty ByteBuf, reference-counted; relative reads advance its reader index, so reading
     * consumes it.
     */
    ByteBuf data();

    static ImmutableUpdatePhoneCallSignalingData.Builder builder() {
        return ImmutableUpdatePhoneCallSignalingData.builder();
    }
}
