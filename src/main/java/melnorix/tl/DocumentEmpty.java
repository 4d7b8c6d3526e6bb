package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Empty document variant that still keeps an id, so Document.id() holds for every variant.
 */
@Value.Immutable
public interface DocumentEmpty extends Document, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x36f8c871;

    @Override
    long id();

    static ImmutableDocumentEmpty.Builder builder() {
        return ImmutableDocumentEmpty.builder();
    }
}
