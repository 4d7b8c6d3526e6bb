/*
 * Immutable InputMedia constructor naming a photo by url, with an optional ttlSeconds.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface InputMediaPhotoExternal extends InputMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe5bbfe1a;

    /**
     * Only bit 0x1 can be set, from a non-null ttlSeconds; an unset value yields 0.
     */
    default int flags() {
        return (ttlSeconds() != null ? 0x1 : 0);
    }

    String url();

    @Nullable
    Integer ttlSeconds();

    static ImmutableInputMediaPhotoExternal.Builder builder() {
        return ImmutableInputMediaPhotoExternal.builder();
    }
}
