package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateEncryption extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb4a2e88d;

    EncryptedChat chat();

    /**
     * date is a plain int beside the required chat; nothing is optional.
     */
    int date();

    static ImmutableUpdateEncryption.Builder builder() {
        return ImmutableUpdateEncryption.builder();
    }
}
