/*
 * Immutable request answered with PaymentReceipt for the message msgId in a peer; both attributes
 * are required and no flags word is derived.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.PaymentReceipt;

@Value.Immutable
public interface GetPaymentReceipt extends TlMethod<PaymentReceipt> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2478d1cc;

    InputPeer peer();

    int msgId();

    static ImmutableGetPaymentReceipt.Builder builder() {
        return ImmutableGetPaymentReceipt.builder();
    }
}
