/*
 * Immutable page photo block, built through the generated builder, that references a photo by id
 * and holds a required caption; flags() derives its bitmask from the two optional link fields.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface PageBlockPhoto extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1759c560;

    /**
     * The url and webpageId fields share bit 0x1, so either one alone or both give 1, and the
     * result is 0 only when both are null.
     */
    default int flags() {
        return (url() != null ? 0x1 : 0) | (webpageId() != null ? 0x1 : 0);
    }

    long photoId();

    PageCaption caption();

    @Nullable
    String url();

    @Nullable
    Long webpageId();

    static ImmutablePageBlockPhoto.Builder builder() {
        return ImmutablePageBlockPhoto.builder();
    }
}
