/*
 * Immutable inline message that shares a venue: geo point, title, address, provider, venue id and
 * venue type, all required. The optional reply markup alone drives flags.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputBotInlineMessageMediaVenue extends InputBotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x417bbf11;

    @Override
    default int flags() {
        // Only bit 0x4 can be set, and only when reply markup is non-null.
        return (replyMarkup() != null ? 0x4 : 0);
    }

    InputGeoPoint geoPoint();

    String title();

    String address();

    String provider();

    String venueId();

    String venueType();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableInputBotInlineMessageMediaVenue.Builder builder() {
        return ImmutableInputBotInlineMessageMediaVenue.builder();
    }
}
