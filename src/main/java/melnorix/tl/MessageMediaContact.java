package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaContact extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x70322949;

    String phoneNumber();

    String firstName();

    String lastName();

    String vcard();

    long userId();

    static ImmutableMessageMediaContact.Builder builder() {
        return ImmutableMessageMediaContact.builder();
    }
}
