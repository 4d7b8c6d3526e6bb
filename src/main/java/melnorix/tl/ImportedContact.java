package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs a userId with a clientId; both are required 64-bit values, and neither is optional.
 */
@Value.Immutable
public interface ImportedContact extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc13e3c50;

    long userId();

    long clientId();

    static ImmutableImportedContact.Builder builder() {
        return ImmutableImportedContact.builder();
    }
}
