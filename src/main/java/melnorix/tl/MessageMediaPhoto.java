/*
 * Immutable photo media value in which both the photo and its TTL may be null.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface MessageMediaPhoto extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x695150d7;

    /**
     * A photo with a TTL gives 0x1|0x4 = 0x5; with both null the result is 0.
     */
    default int flags() {
        return (photo() != null ? 0x1 : 0) | (ttlSeconds() != null ? 0x4 : 0);
    }

    @Nullable
    Photo photo();

    @Nullable
    Integer ttlSeconds();

    static ImmutableMessageMediaPhoto.Builder builder() {
        return ImmutableMessageMediaPhoto.builder();
    }
}
