/*
 * Immutable inline message that sends an invoice. It holds a title, description, invoice, payload
 * bytes, provider name and provider data, all required. Only the photo and the reply markup are
 * optional and reflected in flags.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineMessageMediaInvoice extends InputBotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd7e78225;

    @Override
    default int flags() {
        // photo sets 0x1 and reply markup 0x4, so an invoice with both gives 0x5 and one with
        // neither gives 0.
        return (photo() != null ? 0x1 : 0) | (replyMarkup() != null ? 0x4 : 0);
    }

    String title();

    String description();

    @Nullable
    InputWebDocument photo();

    Invoice invoice();

    ByteBuf payload();

    String provider();

    DataJSON providerData();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableInputBotInlineMessageMediaInvoice.Builder builder() {
        return ImmutableInputBotInlineMessageMediaInvoice.builder();
    }
}
