/*
 * Immutable request for a geo point with an optional selfExpires value and a flags word derived
 * from background() and from whether selfExpires is present; result type Updates.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetLocated extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd348bc44;

    /**
     * Bit 0x2 follows background(), while bit 0x1 marks selfExpires() as non-null whatever its
     * value, so selfExpires 0 with background false still gives 0x1.
     */
    default int flags() {
        return (background() ? 0x2 : 0) | (selfExpires() != null ? 0x1 : 0);
    }

    default boolean background() {
        return false;
    }

    InputGeoPoint geoPoint();

    @Nullable
    Integer selfExpires();

    static ImmutableGetLocated.Builder builder() {
        return ImmutableGetLocated.builder();
    }
}
