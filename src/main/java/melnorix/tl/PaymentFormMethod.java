package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Payment method entry with required url and title strings; it has no optional fields.
 */
@Value.Immutable
public interface PaymentFormMethod extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x88f8f21b;

    String url();

    String title();

    static ImmutablePaymentFormMethod.Builder builder() {
        return ImmutablePaymentFormMethod.builder();
    }
}
