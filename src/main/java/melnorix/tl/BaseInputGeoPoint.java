/*
 * Immutable InputGeoPoint variant holding latitude, longitude and an optional accuracy radius
 * whose presence flags() reports.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseInputGeoPoint extends InputGeoPoint {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x48222faf;

    /**
     * Returns 0x1 when accuracyRadius is non-null and 0 otherwise; no other bits exist here.
     */
    default int flags() {
        return (accuracyRadius() != null ? 0x1 : 0);
    }

    double lat();

    double longitude();

    @Nullable
    Integer accuracyRadius();

    static ImmutableBaseInputGeoPoint.Builder builder() {
        return ImmutableBaseInputGeoPoint.builder();
    }
}
