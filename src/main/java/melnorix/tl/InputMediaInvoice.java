/*
 * Immutable InputMedia constructor describing an invoice: title, description, Invoice, payload
 * bytes, provider and its DataJSON are required, while photo and startParam are optional and feed
 * the flags word.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaInvoice extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd9799874;

    /**
     * Photo set with startParam null gives 0x1; both set give 0x3; neither gives 0.
     */
    default int flags() {
        return (photo() != null ? 0x1 : 0) | (startParam() != null ? 0x2 : 0);
    }

    String title();

    String description();

    @Nullable
    InputWebDocument photo();

    Invoice invoice();

    ByteBuf payload();

    String provider();

    DataJSON providerData();

    @Nullable
    String startParam();

    static ImmutableInputMediaInvoice.Builder builder() {
        return ImmutableInputMediaInvoice.builder();
    }
}
