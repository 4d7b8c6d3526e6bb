/*
 * Immutable TL action value for a sent payment, holding currency, total amount and an optional
 * invoice slug. Two recurring markers are combined with the slug in flags().
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageActionPaymentSent extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x96163f56;

    /**
     * Bits are invoiceSlug present 0x1, recurringInit 0x4 and recurringUsed 0x8; bit 0x2 is never
     * set here. For example, recurringInit with a slug gives 0x1|0x4 = 5.
     */
    default int flags() {
        return (recurringInit() ? 0x4 : 0) | (recurringUsed() ? 0x8 : 0) | (invoiceSlug() != null ? 0x1 : 0);
    }

    /**
     * Both recurring markers default to false when they are not set on the builder.
     */
    default boolean recurringInit() {
        return false;
    }

    default boolean recurringUsed() {
        return false;
    }

    String currency();

    long totalAmount();

    @Nullable
    String invoiceSlug();

    static ImmutableMessageActionPaymentSent.Builder builder() {
        return ImmutableMessageActionPaymentSent.builder();
    }
}
