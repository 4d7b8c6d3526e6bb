/*
 * Immutable pre-checkout update that carries a raw ByteBuf payload. flags() is computed from its
 * two nullable fields.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateBotPrecheckoutQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8caa9a96;

    /**
     * Bit 0x1 is set when info is non-null and bit 0x2 when shippingOptionId is non-null. For
     * example, only shippingOptionId set gives 2.
     */
    default int flags() {
        return (info() != null ? 0x1 : 0) | (shippingOptionId() != null ? 0x2 : 0);
    }

    long queryId();

    long userId();

    ByteBuf payload();

    @Nullable
    PaymentRequestedInfo info();

    @Nullable
    String shippingOptionId();

    String currency();

    long totalAmount();

    static ImmutableUpdateBotPrecheckoutQuery.Builder builder() {
        return ImmutableUpdateBotPrecheckoutQuery.builder();
    }
}
