/*
 * Immutable inline message sharing a venue: geo point, title, address, provider details and
 * optional reply markup.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BotInlineMessageMediaVenue extends BotInlineMessage {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8a86659c;

    @Override
    default int flags() {
        // Reply markup is the only optional part, so flags is 0x4 when it is non-null and 0
        // otherwise.
        return (replyMarkup() != null ? 0x4 : 0);
    }

    GeoPoint geo();

    String title();

    String address();

    String provider();

    String venueId();

    String venueType();

    @Override
    @Nullable
    ReplyMarkup replyMarkup();

    static ImmutableBotInlineMessageMediaVenue.Builder builder() {
        return ImmutableBotInlineMessageMediaVenue.builder();
    }
}
