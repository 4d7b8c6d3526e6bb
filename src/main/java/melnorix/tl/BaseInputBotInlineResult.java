/*
 * Immutable InputBotInlineResult variant with a required id, type and InputBotInlineMessage, plus
 * five nullable fields, including two InputWebDocuments, that flags() reports.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseInputBotInlineResult extends InputBotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x88bf9319;

    /**
     * Each non-null optional sets a bit: title 0x2, description 0x4, url 0x8, thumb 0x10, content
     * 0x20. Only thumb and content gives 0x30.
     */
    default int flags() {
        return (title() != null ? 0x2 : 0) | (description() != null ? 0x4 : 0) | (url() != null ? 0x8 : 0)
                | (thumb() != null ? 0x10 : 0) | (content() != null ? 0x20 : 0);
    }

    @Override
    String id();

    String type();

    @Nullable
    String title();

    @Nullable
    String description();

    @Nullable
    String url();

    @Nullable
    InputWebDocument thumb();

    @Nullable
    InputWebDocument content();

    @Override
    InputBotInlineMessage sendMessage();

    static ImmutableBaseInputBotInlineResult.Builder builder() {
        return ImmutableBaseInputBotInlineResult.builder();
    }
}
