package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute holding a file name; the field is required, and the type declares no flags().
 */
@Value.Immutable
public interface DocumentAttributeFilename extends DocumentAttribute {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x15590068;

    String fileName();

    static ImmutableDocumentAttributeFilename.Builder builder() {
        return ImmutableDocumentAttributeFilename.builder();
    }
}
