/*
 * Immutable inline message sharing a geo point with optional heading, period, proximity radius and
 * reply markup.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BotInlineMessageMediaGeo extends BotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x051846fd;

    @Override
    default int flags() {
        // Bits are heading 0x1, period 0x2, reply markup 0x4 and proximity radius 0x8. For
        // example, period and markup give 0x6. A heading of 0 still sets 0x1, since only null
        // clears it.
        return (heading() != null ? 0x1 : 0) | (period() != null ? 0x2 : 0)
                | (proximityNotificationRadius() != null ? 0x8 : 0) | (replyMarkup() != null ? 0x4 : 0);
    }

    GeoPoint geo();

    @Nullable
    Integer heading();

    @Nullable
    Integer period();

    @Nullable
    Integer proximityNotificationRadius();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableBotInlineMessageMediaGeo.Builder builder() {
        return ImmutableBotInlineMessageMediaGeo.builder();
    }
}
