package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaGeo extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x56e0d474;

    GeoPoint geo();

    static ImmutableMessageMediaGeo.Builder builder() {
        return ImmutableMessageMediaGeo.builder();
    }
}
