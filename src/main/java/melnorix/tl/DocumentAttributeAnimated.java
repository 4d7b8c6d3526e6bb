package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-less attribute; its constructor id alone distinguishes it from other attributes.
 */
@Value.Immutable
public interface DocumentAttributeAnimated extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x11b58939;

    static ImmutableDocumentAttributeAnimated.Builder builder() {
        return ImmutableDocumentAttributeAnimated.builder();
    }
}
