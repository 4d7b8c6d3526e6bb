package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * mutual() is a required boolean field, not a flag bit; this type has no flags().
 */
@Value.Immutable
public interface Contact extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x145ade0b;

    long userId();

    boolean mutual();

    static ImmutableContact.Builder builder() {
        return ImmutableContact.builder();
    }
}
