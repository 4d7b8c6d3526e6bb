/*
 * Immutable inline result TL value carrying an optional photo or document, an optional title and
 * description, and the message to send.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BotInlineMediaResult extends BotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x17db940b;

    @Override
    default int flags() {
        // Each nullable field owns one bit: photo 0x1, document 0x2, title 0x4 and description
        // 0x8. For example, photo plus title gives 0x5.
        return (photo() != null ? 0x1 : 0) | (document() != null ? 0x2 : 0) | (title() != null ? 0x4 : 0)
                | (description() != null ? 0x8 : 0);
    }

    @Override
    String id();

    @Override
    String type();

    @Nullable
    Photo photo();

    @Nullable
    Document document();

    @Override
    @Nullable
    String title();

    @Override
    @Nullable
    String description();

    /**
     * This field is required and has no bit in flags.
     */
    @Override
    BotInlineMessage sendMessage();

    static ImmutableBotInlineMediaResult.Builder builder() {
        return ImmutableBotInlineMediaResult.builder();
    }
}
