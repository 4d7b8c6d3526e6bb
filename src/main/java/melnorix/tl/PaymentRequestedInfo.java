/*
 * Immutable record of the payment details a payer supplied, in which every field is optional.
 * flags() derives a bitmask from the fields that are present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PaymentRequestedInfo extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x909c3f94;

    /**
     * Each field has its own bit: name 0x1, phone 0x2, email 0x4 and shippingAddress 0x8. For
     * example, supplying only phone and email gives 0x6, and an empty instance gives 0.
     */
    default int flags() {
        return (name() != null ? 0x1 : 0) | (phone() != null ? 0x2 : 0) | (email() != null ? 0x4 : 0)
                | (shippingAddress() != null ? 0x8 : 0);
    }

    @Nullable
    String name();

    @Nullable
    String phone();

    @Nullable
    String email();

    @Nullable
    PostAddress shippingAddress();

    static ImmutablePaymentRequestedInfo.Builder builder() {
        return ImmutablePaymentRequestedInfo.builder();
    }
}
