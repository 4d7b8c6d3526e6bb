/*
 * Immutable request with a Boolean result that asks about purchasing for the given
 * InputStorePaymentPurpose; it has one required attribute and no flags word.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.InputStorePaymentPurpose;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CanPurchasePremium extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9fc19eb6;

    InputStorePaymentPurpose purpose();

    static ImmutableCanPurchasePremium.Builder builder() {
        return ImmutableCanPurchasePremium.builder();
    }
}
