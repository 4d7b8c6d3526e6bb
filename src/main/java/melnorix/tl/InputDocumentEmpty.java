package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Document variant with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputDocumentEmpty extends EmptyObject, InputDocument {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x72f0eaae;

    static ImmutableInputDocumentEmpty.Builder builder() {
        return ImmutableInputDocumentEmpty.builder();
    }

    /**
     * Returns an instance without a builder, since there is nothing to set.
     */
    static ImmutableInputDocumentEmpty of() {
        return ImmutableInputDocumentEmpty.of();
    }
}
