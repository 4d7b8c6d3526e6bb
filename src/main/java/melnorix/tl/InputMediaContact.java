package melnorix.tl;

import org.immutables.value.Value;

/**
 * None of the four strings is nullable, so the builder needs a value for each, vcard included.
 */
@Value.Immutable
public interface InputMediaContact extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf8ab7dfb;

    String phoneNumber();

    String firstName();

    String lastName();

    String vcard();

    static ImmutableInputMediaContact.Builder builder() {
        return ImmutableInputMediaContact.builder();
    }
}
