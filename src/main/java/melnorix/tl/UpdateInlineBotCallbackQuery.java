/*
 * Immutable callback update for an inline message, addressed by an InputBotInlineMessageID.
 * flags() is computed from data and gameShortName.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateInlineBotCallbackQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x691e9052;

    /**
     * Bit 0x1 is set when the data Optional is non-empty and bit 0x2 when gameShortName is
     * non-null. Neither set yields 0.
     */
    default int flags() {
        return (data().isPresent() ? 0x1 : 0) | (gameShortName() != null ? 0x2 : 0);
    }

    long queryId();

    long userId();

    InputBotInlineMessageID msgId();

    long chatInstance();

    /**
     * Absence here is an empty Optional, not null as with gameShortName.
     */
    Optional<ByteBuf> data();

    @Nullable
    String gameShortName();

    static ImmutableUpdateInlineBotCallbackQuery.Builder builder() {
        return ImmutableUpdateInlineBotCallbackQuery.builder();
    }
}
