/*
 * Immutable TL action value for a call, holding its id, an optional discard reason, an optional
 * duration and a video marker.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageActionPhoneCall extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x80e11a7f;

    /**
     * Bits are reason present 0x1, duration present 0x2 and video 0x4. For example, a video call
     * with a duration but no reason gives 0x2|0x4 = 6.
     */
    default int flags() {
        return (video() ? 0x4 : 0) | (reason() != null ? 0x1 : 0) | (duration() != null ? 0x2 : 0);
    }

    default boolean video() {
        return false;
    }

    long callId();

    @Nullable
    PhoneCallDiscardReason reason();

    @Nullable
    Integer duration();

    static ImmutableMessageActionPhoneCall.Builder builder() {
        return ImmutableMessageActionPhoneCall.builder();
    }
}
