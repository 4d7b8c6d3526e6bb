package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface GeoPointEmpty extends EmptyObject, GeoPoint {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1117dd5f;

    static ImmutableGeoPointEmpty.Builder builder() {
        return ImmutableGeoPointEmpty.builder();
    }

    /**
     * Field-less, so of() needs no arguments; every instance reports the same constructor id.
     */
    static ImmutableGeoPointEmpty of() {
        return ImmutableGeoPointEmpty.of();
    }
}
