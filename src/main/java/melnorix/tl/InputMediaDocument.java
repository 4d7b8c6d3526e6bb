/*
 * Immutable InputMedia constructor referring to an existing InputDocument, with two optional
 * fields that decide the computed flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaDocument extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x33473058;

    /**
     * E.g. ttlSeconds 30 with query null gives 0x1; query alone gives 0x2; both give 0x3.
     */
    default int flags() {
        return (ttlSeconds() != null ? 0x1 : 0) | (query() != null ? 0x2 : 0);
    }

    InputDocument id();

    @Nullable
    Integer ttlSeconds();

    @Nullable
    String query();

    static ImmutableInputMediaDocument.Builder builder() {
        return ImmutableInputMediaDocument.builder();
    }
}
