/*
 * Immutable live-location media value; geo and period are required, while heading and proximity
 * radius are optional.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageMediaGeoLive extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb940c666;

    /**
     * Only the two nullable fields set bits: heading alone gives 0x1, both give 0x3, and neither
     * gives 0.
     */
    default int flags() {
        return (heading() != null ? 0x1 : 0) | (proximityNotificationRadius() != null ? 0x2 : 0);
    }

    GeoPoint geo();

    @Nullable
    Integer heading();

    int period();

    @Nullable
    Integer proximityNotificationRadius();

    static ImmutableMessageMediaGeoLive.Builder builder() {
        return ImmutableMessageMediaGeoLive.builder();
    }
}
