/*
 * Immutable inline result that points at an input document, with a required type string and
 * message to send. An optional title and description feed a derived flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineResultDocument extends InputBotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfff8fdc4;

    default int flags() {
        // title sets 0x2 and description 0x4; bit 0x1 is never set here. A result with both gives
        // 0x6.
        return (title() != null ? 0x2 : 0) | (description() != null ? 0x4 : 0);
    }

    @Override
    String id();

    String type();

    @Nullable
    String title();

    @Nullable
    String description();

    InputDocument document();

    @Override
    InputBotInlineMessage sendMessage();

    static ImmutableInputBotInlineResultDocument.Builder builder() {
        return ImmutableInputBotInlineResultDocument.builder();
    }
}
