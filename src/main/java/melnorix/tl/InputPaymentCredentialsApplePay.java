package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPaymentCredentialsApplePay extends InputPaymentCredentials {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0aa1c39f;

    /**
     * Required attribute: the generated builder refuses to build without a non-null DataJSON here.
     */
    DataJSON paymentData();

    static ImmutableInputPaymentCredentialsApplePay.Builder builder() {
        return ImmutableInputPaymentCredentialsApplePay.builder();
    }
}
