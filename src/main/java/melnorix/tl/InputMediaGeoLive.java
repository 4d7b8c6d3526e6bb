/*
 * Immutable InputMedia constructor for a live location around a required InputGeoPoint, with a
 * stopped switch and three optional integers packed into flags.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaGeoLive extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x971fa843;

    /**
     * Bits are stopped 0x1, period 0x2, heading 0x4 and proximityNotificationRadius 0x8; e.g.
     * stopped with heading 90 gives 0x1 | 0x4 = 0x5.
     */
    default int flags() {
        return (stopped() ? 0x1 : 0) | (heading() != null ? 0x4 : 0) | (period() != null ? 0x2 : 0)
                | (proximityNotificationRadius() != null ? 0x8 : 0);
    }

    /**
     * Default false keeps bit 0x1 clear.
     */
    default boolean stopped() {
        return false;
    }

    InputGeoPoint geoPoint();

    @Nullable
    Integer heading();

    @Nullable
    Integer period();

    @Nullable
    Integer proximityNotificationRadius();

    static ImmutableInputMediaGeoLive.Builder builder() {
        return ImmutableInputMediaGeoLive.builder();
    }
}
