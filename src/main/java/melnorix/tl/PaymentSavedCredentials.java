package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Saved credential entry with required id and title strings, and no flags or optional fields.
 */
@Value.Immutable
public interface PaymentSavedCredentials extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xcdc27a1f;

    String id();

    String title();

    static ImmutablePaymentSavedCredentials.Builder builder() {
        return ImmutablePaymentSavedCredentials.builder();
    }
}
