/*
 * Immutable InputMedia constructor naming a document by url, with an optional ttlSeconds.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaDocumentExternal extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfb52dc99;

    /**
     * Bit 0x1 is set only when ttlSeconds is non-null, so an unset value yields 0.
     */
    default int flags() {
        return (ttlSeconds() != null ? 0x1 : 0);
    }

    String url();

    @Nullable
    Integer ttlSeconds();

    static ImmutableInputMediaDocumentExternal.Builder builder() {
        return ImmutableInputMediaDocumentExternal.builder();
    }
}
