/*
 * Immutable request answered with Updates, naming a user, a recurringInitCharge string and the
 * invoice as InputMedia. All three attributes are required and no flags word exists.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.InputMedia;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface RequestRecurringPayment extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x146e958d;

    InputUser userId();

    String recurringInitCharge();

    InputMedia invoiceMedia();

    static ImmutableRequestRecurringPayment.Builder builder() {
        return ImmutableRequestRecurringPayment.builder();
    }
}
