package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPaymentCredentialsGooglePay extends InputPaymentCredentials {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8ac32801;

    DataJSON paymentToken();

    static ImmutableInputPaymentCredentialsGooglePay.Builder builder() {
        return ImmutableInputPaymentCredentialsGooglePay.builder();
    }
}
