package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputWebFileLocation variant keyed by a url string plus a long access hash.
 */
@Value.Immutable
public interface BaseInputWebFileLocation extends InputWebFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc239d686;

    String url();

    long accessHash();

    static ImmutableBaseInputWebFileLocation.Builder builder() {
        return ImmutableBaseInputWebFileLocation.builder();
    }
}
