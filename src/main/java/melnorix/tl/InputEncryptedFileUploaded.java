package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries md5Checksum as a String next to parts. InputEncryptedFileBigUploaded omits the checksum.
 */
@Value.Immutable
public interface InputEncryptedFileUploaded extends InputEncryptedFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x64bd0306;

    long id();

    int parts();

    String md5Checksum();

    int keyFingerprint();

    static ImmutableInputEncryptedFileUploaded.Builder builder() {
        return ImmutableInputEncryptedFileUploaded.builder();
    }
}
