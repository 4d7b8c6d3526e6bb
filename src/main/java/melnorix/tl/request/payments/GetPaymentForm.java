/*
 * Immutable request fetching the payment form for an InputInvoice, answered with PaymentForm, with
 * optional theme parameters.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.DataJSON;
import melnorix.tl.InputInvoice;
import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.PaymentForm;

@Value.Immutable
public interface GetPaymentForm extends TlMethod<PaymentForm> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x37148dbb;

    default int flags() {
        // themeParams is the only optional field: a non-null DataJSON sets 0x1 and null leaves the
        // word 0.
        return (themeParams() != null ? 0x1 : 0);
    }

    InputInvoice invoice();

    @Nullable
    DataJSON themeParams();

    static ImmutableGetPaymentForm.Builder builder() {
        return ImmutableGetPaymentForm.builder();
    }
}
