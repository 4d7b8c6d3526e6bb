package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute with two required int fields and no flags; neither field may be omitted.
 */
@Value.Immutable
public interface DocumentAttributeImageSize extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6c37c15c;

    int w();

    int h();

    static ImmutableDocumentAttributeImageSize.Builder builder() {
        return ImmutableDocumentAttributeImageSize.builder();
    }
}
