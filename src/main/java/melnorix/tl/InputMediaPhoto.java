/*
 * Immutable InputMedia constructor reusing an InputPhoto, with an optional ttlSeconds.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaPhoto extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb3ba0635;

    /**
     * Returns 0x1 when ttlSeconds is non-null, e.g. 60, and 0 when it is unset.
     */
    default int flags() {
        return (ttlSeconds() != null ? 0x1 : 0);
    }

    InputPhoto id();

    @Nullable
    Integer ttlSeconds();

    static ImmutableInputMediaPhoto.Builder builder() {
        return ImmutableInputMediaPhoto.builder();
    }
}
