/*
 * Immutable request answered with BankCardData, taking the card number as a String; it has one
 * required attribute and no flags word.
 */
package melnorix.tl.request.payments;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.payments.BankCardData;

@Value.Immutable
public interface GetBankCardData extends TlMethod<BankCardData> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2e79d779;

    String number();

    static ImmutableGetBankCardData.Builder builder() {
        return ImmutableGetBankCardData.builder();
    }
}
