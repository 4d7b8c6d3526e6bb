package melnorix.tl;

import org.immutables.value.Value;

/**
 * ChannelLocation variant with a required geo point and address string, and no optional fields.
 */
@Value.Immutable
public interface BaseChannelLocation extends ChannelLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x209b82db;

    GeoPoint geoPoint();

    String address();

    static ImmutableBaseChannelLocation.Builder builder() {
        return ImmutableBaseChannelLocation.builder();
    }
}
