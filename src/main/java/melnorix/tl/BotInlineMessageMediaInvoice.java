/*
 * Immutable inline message describing an invoice by title, description, currency and total amount,
 * plus an optional photo, optional reply markup and two boolean options.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BotInlineMessageMediaInvoice extends BotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x354a9b09;

    @Override
    default int flags() {
        // Bits are photo 0x1, shippingAddressRequested 0x2, replyMarkup 0x4 and test 0x8. For
        // example, a test invoice with a photo gives 0x9.
        return (shippingAddressRequested() ? 0x2 : 0) | (test() ? 0x8 : 0) | (photo() != null ? 0x1 : 0)
                | (replyMarkup() != null ? 0x4 : 0);
    }

    default boolean shippingAddressRequested() {
        return false;
    }

    /**
     * This is false unless overridden; when true, it adds 0x8 to flags.
     */
    default boolean test() {
        return false;
    }

    String title();

    String description();

    @Nullable
    WebDocument photo();

    String currency();

    long totalAmount();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableBotInlineMessageMediaInvoice.Builder builder() {
        return ImmutableBotInlineMessageMediaInvoice.builder();
    }
}
