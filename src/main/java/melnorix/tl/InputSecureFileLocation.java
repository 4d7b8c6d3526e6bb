package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputFileLocation variant holding only id and accessHash, both required by the builder.
 */
@Value.Immutable
public interface InputSecureFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcbc7ee28;

    long id();

    long accessHash();

    static ImmutableInputSecureFileLocation.Builder builder() {
        return ImmutableInputSecureFileLocation.builder();
    }
}
