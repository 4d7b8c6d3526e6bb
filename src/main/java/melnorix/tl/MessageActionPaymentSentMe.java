/*
 * Immutable TL action value for a received payment, holding currency, total amount, a raw ByteBuf
 * payload, a charge, and optional info and shipping option id. flags() folds field presence and
 * the recurring markers into one bitmask.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageActionPaymentSentMe extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8f31b327;

    /**
     * Bits are info present 0x1, shippingOptionId present 0x2, recurringInit 0x4 and recurringUsed
     * 0x8. For example, info with recurringUsed gives 0x1|0x8 = 9.
     */
    default int flags() {
        return (recurringInit() ? 0x4 : 0) | (recurringUsed() ? 0x8 : 0) | (info() != null ? 0x1 : 0)
                | (shippingOptionId() != null ? 0x2 : 0);
    }

    default boolean recurringInit() {
        return false;
    }

    default boolean recurringUsed() {
        return false;
    }

    String currency();

    long totalAmount();

    ByteBuf payload();

    @Nullable
    PaymentRequestedInfo info();

    @Nullable
    String shippingOptionId();

    PaymentCharge charge();

    static ImmutableMessageActionPaymentSentMe.Builder builder() {
        return ImmutableMessageActionPaymentSentMe.builder();
    }
}
