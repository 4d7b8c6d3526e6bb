/*
 * Immutable inline message that sends a game and carries nothing beyond an optional reply markup.
 * Its flags word depends only on that markup.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineMessageGame extends InputBotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4b425864;

    @Override
    default int flags() {
        // Reply markup uses bit 0x4; without markup the result is 0.
        return (replyMarkup() != null ? 0x4 : 0);
    }

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableInputBotInlineMessageGame.Builder builder() {
        return ImmutableInputBotInlineMessageGame.builder();
    }
}
