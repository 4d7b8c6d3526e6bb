/*
 * Immutable document media value, whose optional document and TTL are null when absent.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageMediaDocument extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9cb070d7;

    /**
     * Bits follow presence: nopremium adds 0x8, a document 0x1 and a TTL 0x4, so nopremium true
     * with a document and no TTL gives 0x9.
     */
    default int flags() {
        return (nopremium() ? 0x8 : 0) | (document() != null ? 0x1 : 0) | (ttlSeconds() != null ? 0x4 : 0);
    }

    default boolean nopremium() {
        return false;
    }

    @Nullable
    Document document();

    @Nullable
    Integer ttlSeconds();

    static ImmutableMessageMediaDocument.Builder builder() {
        return ImmutableMessageMediaDocument.builder();
    }
}
