package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs id with providerChargeId; both are required strings and there is no flags word.
 */
@Value.Immutable
public interface PaymentCharge extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xea02c27e;

    String id();

    String providerChargeId();

    static ImmutablePaymentCharge.Builder builder() {
        return ImmutablePaymentCharge.builder();
    }
}
