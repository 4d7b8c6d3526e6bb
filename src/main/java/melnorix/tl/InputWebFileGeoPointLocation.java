package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputWebFileGeoPointLocation extends InputWebFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9f2221c9;

    /**
     * All six fields are required; w, h, zoom and scale are plain ints with no range check here.
     */
    InputGeoPoint geoPoint();

    long accessHash();

    int w();

    int h();

    int zoom();

    int scale();

    static ImmutableInputWebFileGeoPointLocation.Builder builder() {
        return ImmutableInputWebFileGeoPointLocation.builder();
    }
}
