/*
 * Immutable embedded-content page block whose caption is required and whose source, size and
 * poster fields are all optional.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface PageBlockEmbed extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa8718dc5;

    /**
     * w and h share bit 0x20, so either one alone sets it; fullWidth, a url and a width give
     * 0x1|0x2|0x20 = 0x23, and adding h leaves the value unchanged.
     */
    default int flags() {
        return (fullWidth() ? 0x1 : 0) | (allowScrolling() ? 0x8 : 0) | (url() != null ? 0x2 : 0)
                | (html() != null ? 0x4 : 0) | (posterPhotoId() != null ? 0x10 : 0) | (w() != null ? 0x20 : 0)
                | (h() != null ? 0x20 : 0);
    }

    default boolean fullWidth() {
        return false;
    }

    default boolean allowScrolling() {
        return false;
    }

    @Nullable
    String url();

    @Nullable
    String html();

    @Nullable
    Long posterPhotoId();

    @Nullable
    Integer w();

    @Nullable
    Integer h();

    PageCaption caption();

    static ImmutablePageBlockEmbed.Builder builder() {
        return ImmutablePageBlockEmbed.builder();
    }
}
