package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityPhone extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9b69e34b;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityPhone.Builder builder() {
        return ImmutableMessageEntityPhone.builder();
    }
}
