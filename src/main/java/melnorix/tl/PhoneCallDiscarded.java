/*
 * Immutable ended-call state with three switches and two optional values, all of which flags()
 * packs into a mask. Only the id is required.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface PhoneCallDiscarded extends PhoneCall {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x50ca4de1;

    /**
     * The bits are needRating 0x4, needDebug 0x8, video 0x40, a present reason 0x1 and a present
     * duration 0x2. For example, a video call with a reason but no duration gives 0x41.
     */
    default int flags() {
        return (needRating() ? 0x4 : 0) | (needDebug() ? 0x8 : 0) | (video() ? 0x40 : 0) | (reason() != null ? 0x1 : 0)
                | (duration() != null ? 0x2 : 0);
    }

    default boolean needRating() {
        return false;
    }

    default boolean needDebug() {
        return false;
    }

    default boolean video() {
        return false;
    }

    @Override
    long id();

    @Nullable
    PhoneCallDiscardReason reason();

    /**
     * A null duration clears bit 0x2 and a null reason clears bit 0x1.
     */
    @Nullable
    Integer duration();

    static ImmutablePhoneCallDiscarded.Builder builder() {
        return ImmutablePhoneCallDiscarded.builder();
    }
}
