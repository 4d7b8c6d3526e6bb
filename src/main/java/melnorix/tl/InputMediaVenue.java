package melnorix.tl;

import org.immutables.value.Value;

/**
 * Every attribute is required, so provider, venueId and venueType need non-null values along with
 * geoPoint, title and address.
 */
@Value.Immutable
public interface InputMediaVenue extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc13d1c11;

    InputGeoPoint geoPoint();

    String title();

    String address();

    String provider();

    String venueId();

    String venueType();

    static ImmutableInputMediaVenue.Builder builder() {
        return ImmutableInputMediaVenue.builder();
    }
}
