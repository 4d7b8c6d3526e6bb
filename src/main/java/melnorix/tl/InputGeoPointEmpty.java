package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Geo-point variant with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputGeoPointEmpty extends EmptyObject, InputGeoPoint {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe4c123d6;

    static ImmutableInputGeoPointEmpty.Builder builder() {
        return ImmutableInputGeoPointEmpty.builder();
    }

    /**
     * Returns an instance without a builder, since there is nothing to set.
     */
    static ImmutableInputGeoPointEmpty of() {
        return ImmutableInputGeoPointEmpty.of();
    }
}
