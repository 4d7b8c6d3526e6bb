/*
 * Immutable GeoPoint variant with two coordinates, an access hash and an optional accuracy radius
 * whose presence flags() signals.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseGeoPoint extends GeoPoint {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb2a2f663;

    /**
     * Only bit 0x1 is used; it is set when accuracyRadius is non-null, even if it is 0.
     */
    default int flags() {
        return (accuracyRadius() != null ? 0x1 : 0);
    }

    double longitude();

    double lat();

    long accessHash();

    @Nullable
    Integer accuracyRadius();

    static ImmutableBaseGeoPoint.Builder builder() {
        return ImmutableBaseGeoPoint.builder();
    }
}
