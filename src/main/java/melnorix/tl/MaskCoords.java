package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MaskCoords extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaed6dbb2;

    int n();

    /**
     * Coordinates and zoom are doubles. build() requires all four attributes, n included.
     */
    double x();

    double y();

    double zoom();

    static ImmutableMaskCoords.Builder builder() {
        return ImmutableMaskCoords.builder();
    }
}
