package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockMap extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa44f3ef6;

    GeoPoint geo();

    int zoom();

    int w();

    int h();

    PageCaption caption();

    static ImmutablePageBlockMap.Builder builder() {
        return ImmutablePageBlockMap.builder();
    }
}
