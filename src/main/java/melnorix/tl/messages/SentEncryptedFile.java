package melnorix.tl.messages;

import org.immutables.value.Value;

import melnorix.tl.EncryptedFile;

@Value.Immutable
public interface SentEncryptedFile extends SentEncryptedMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9493ff32;

    /**
     * Same date() as SentEncryptedMessage declares; file() below is the field only this
     * constructor adds.
     */
    @Override
    int date();

    EncryptedFile file();

    static ImmutableSentEncryptedFile.Builder builder() {
        return ImmutableSentEncryptedFile.builder();
    }
}
