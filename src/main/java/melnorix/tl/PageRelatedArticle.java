/*
 * Immutable related-article entry with a required url and webpageId plus five optional fields;
 * flags() records which of the optional fields are present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PageRelatedArticle extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb390dc08;

    /**
     * Each optional field owns one bit: title 0x1, description 0x2, photoId 0x4, author 0x8 and
     * publishedDate 0x10. For example, setting only title and author gives 0x9.
     */
    default int flags() {
        return (title() != null ? 0x1 : 0) | (description() != null ? 0x2 : 0) | (photoId() != null ? 0x4 : 0)
                | (author() != null ? 0x8 : 0) | (publishedDate() != null ? 0x10 : 0);
    }

    /**
     * The url and webpageId fields are required and contribute no bit to flags().
     */
    String url();

    long webpageId();

    @Nullable
    String title();

    @Nullable
    String description();

    @Nullable
    Long photoId();

    @Nullable
    String author();

    @Nullable
    Integer publishedDate();

    static ImmutablePageRelatedArticle.Builder builder() {
        return ImmutablePageRelatedArticle.builder();
    }
}
