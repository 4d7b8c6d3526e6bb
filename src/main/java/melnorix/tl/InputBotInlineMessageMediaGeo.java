/*
 * Immutable inline message that shares a location. It holds a required input geo point and three
 * optional numbers. Each optional value, and the reply markup, owns its own flag bit.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineMessageMediaGeo extends InputBotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x96929a85;

    @Override
    default int flags() {
        // heading 0x1, period 0x2, reply markup 0x4, proximity radius 0x8; bits come from non-null
        // checks, so a period of 0 still sets 0x2. For example, a heading plus reply markup gives
        // 0x5.
        return (heading() != null ? 0x1 : 0) | (period() != null ? 0x2 : 0)
                | (proximityNotificationRadius() != null ? 0x8 : 0) | (replyMarkup() != null ? 0x4 : 0);
    }

    InputGeoPoint geoPoint();

    @Nullable
    Integer heading();

    @Nullable
    Integer period();

    @Nullable
    Integer proximityNotificationRadius();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableInputBotInlineMessageMediaGeo.Builder builder() {
        return ImmutableInputBotInlineMessageMediaGeo.builder();
    }
}
