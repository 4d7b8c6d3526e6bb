package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-less attribute; its constructor id alone distinguishes it from other attributes.
 */
@Value.Immutable
public interface DocumentAttributeHasStickers extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9801d2f7;

    static ImmutableDocumentAttributeHasStickers.Builder builder() {
        return ImmutableDocumentAttributeHasStickers.builder();
    }
}
