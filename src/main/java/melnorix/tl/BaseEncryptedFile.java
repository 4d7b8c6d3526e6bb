package melnorix.tl;

import org.immutables.value.Value;

/**
 * EncryptedFile variant; size is a long, while dcId and keyFingerprint are int.
 */
@Value.Immutable
public interface BaseEncryptedFile extends EncryptedFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa8008cd8;

    long id();

    long accessHash();

    long size();

    int dcId();

    int keyFingerprint();

    static ImmutableBaseEncryptedFile.Builder builder() {
        return ImmutableBaseEncryptedFile.builder();
    }
}
