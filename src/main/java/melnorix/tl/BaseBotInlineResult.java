/*
 * Immutable BotInlineResult variant with a required id, type and send message, plus five nullable
 * fields whose presence flags() reports as bits.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseBotInlineResult extends BotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x11965f3a;

    /**
     * Bits come only from non-null fields: title 0x2, description 0x4, url 0x8, thumb 0x10,
     * content 0x20. A title and url alone give 0xA.
     */
    @Override
    default int flags() {
        return (title() != null ? 0x2 : 0) | (description() != null ? 0x4 : 0) | (url() != null ? 0x8 : 0)
                | (thumb() != null ? 0x10 : 0) | (content() != null ? 0x20 : 0);
    }

    @Override
    String id();

    @Override
    String type();

    @Override
    @Nullable
    String title();

    @Override
    @Nullable
    String description();

    @Nullable
    String url();

    @Nullable
    WebDocument thumb();

    @Nullable
    WebDocument content();

    @Override
    BotInlineMessage sendMessage();

    static ImmutableBaseBotInlineResult.Builder builder() {
        return ImmutableBaseBotInlineResult.builder();
    }
}
