package melnorix.tl;

import org.immutables.value.Value;

/**
 * An image node with only a document id plus w and h; it has no nested text.
 */
@Value.Immutable
public interface TextImage extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x081ccf4f;

    long documentId();

    int w();

    int h();

    static ImmutableTextImage.Builder builder() {
        return ImmutableTextImage.builder();
    }
}
