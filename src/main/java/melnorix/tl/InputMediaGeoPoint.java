package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps a required InputGeoPoint. Unlike InputMediaGeoLive, it has no optional fields and no
 * flags.
 */
@Value.Immutable
public interface InputMediaGeoPoint extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf9c44144;

    InputGeoPoint geoPoint();

    static ImmutableInputMediaGeoPoint.Builder builder() {
        return ImmutableInputMediaGeoPoint.builder();
    }
}
