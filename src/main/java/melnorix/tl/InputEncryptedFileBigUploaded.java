package melnorix.tl;

import org.immutables.value.Value;

/**
 * Unlike InputEncryptedFileUploaded, this has no md5Checksum; id, parts and keyFingerprint are
 * required.
 */
@Value.Immutable
public interface InputEncryptedFileBigUploaded extends InputEncryptedFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2dc173c8;

    long id();

    int parts();

    int keyFingerprint();

    static ImmutableInputEncryptedFileBigUploaded.Builder builder() {
        return ImmutableInputEncryptedFileBigUploaded.builder();
    }
}
