/*
 * Immutable bot callback-query update. flags() derives its presence bits from two optional fields,
 * which mark absence in different ways.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateBotCallbackQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb9cfc48d;

    /**
     * Computed rather than stored: bit 0x1 is set when data is present and bit 0x2 when
     * gameShortName is non-null. For example, data alone gives 1 and both give 3.
     */
    default int flags() {
        return (data().isPresent() ? 0x1 : 0) | (gameShortName() != null ? 0x2 : 0);
    }

    long queryId();

    long userId();

    Peer peer();

    int msgId();

    long chatInstance();

    Optional<ByteBuf> data();

    @Nullable
    String gameShortName();

    static ImmutableUpdateBotCallbackQuery.Builder builder() {
        return ImmutableUpdateBotCallbackQuery.builder();
    }
}
