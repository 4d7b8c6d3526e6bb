package melnorix.tl;

import org.immutables.value.Value;

/**
 * Implements InputFileLocation with just id and accessHash, and both are required.
 */
@Value.Immutable
public interface InputEncryptedFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf5235d55;

    long id();

    long accessHash();

    static ImmutableInputEncryptedFileLocation.Builder builder() {
        return ImmutableInputEncryptedFileLocation.builder();
    }
}
