package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputEncryptedFile variant identifying a file by id and access hash only.
 */
@Value.Immutable
public interface BaseInputEncryptedFile extends InputEncryptedFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5a17b5e5;

    long id();

    long accessHash();

    static ImmutableBaseInputEncryptedFile.Builder builder() {
        return ImmutableBaseInputEncryptedFile.builder();
    }
}
