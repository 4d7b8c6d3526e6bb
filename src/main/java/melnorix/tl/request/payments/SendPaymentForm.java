/*
 * Immutable request that submits the payment form formId for an invoice with payment credentials,
 * answered with PaymentResult. flags() marks which of the three optional fields are present.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputInvoice;
import melnorix.tl.InputPaymentCredentials;
import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.PaymentResult;

@Value.Immutable
public interface SendPaymentForm extends TlMethod<PaymentResult> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2d03522f;

    default int flags() {
        // requestedInfoId sets 0x1, shippingOptionId 0x2 and tipAmount 0x4; a tip of 0 is still
        // non-null and sets 0x4, so only null leaves a field out of the word.
        return (requestedInfoId() != null ? 0x1 : 0) | (shippingOptionId() != null ? 0x2 : 0)
                | (tipAmount() != null ? 0x4 : 0);
    }

    long formId();

    InputInvoice invoice();

    @Nullable
    String requestedInfoId();

    @Nullable
    String shippingOptionId();

    InputPaymentCredentials credentials();

    @Nullable
    Long tipAmount();

    static ImmutableSendPaymentForm.Builder builder() {
        return ImmutableSendPaymentForm.builder();
    }
}
