/*
 * Immutable invoice media value; the two booleans default to false and, together with the nullable
 * photo and receipt id, feed the flags() bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageMediaInvoice extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x84551347;

    /**
     * Example: test true, a photo and a receipt id, with shipping request false, gives 0x8|0x1|0x4
     * = 0xD; title, currency and amount never affect it.
     */
    default int flags() {
        return (shippingAddressRequested() ? 0x2 : 0) | (test() ? 0x8 : 0) | (photo() != null ? 0x1 : 0)
                | (receiptMsgId() != null ? 0x4 : 0);
    }

    default boolean shippingAddressRequested() {
        return false;
    }

    default boolean test() {
        return false;
    }

    String title();

    String description();

    @Nullable
    WebDocument photo();

    @Nullable
    Integer receiptMsgId();

    String currency();

    long totalAmount();

    String startParam();

    static ImmutableMessageMediaInvoice.Builder builder() {
        return ImmutableMessageMediaInvoice.builder();
    }
}
