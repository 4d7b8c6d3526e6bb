package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaVenue extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2ec0533f;

    GeoPoint geo();

    String title();

    String address();

    String provider();

    String venueId();

    String venueType();

    static ImmutableMessageMediaVenue.Builder builder() {
        return ImmutableMessageMediaVenue.builder();
    }
}
