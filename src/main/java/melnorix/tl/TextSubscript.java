package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps one required RichText; nesting it inside other wrappers is allowed.
 */
@Value.Immutable
public interface TextSubscript extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xed6a8504;

    RichText text();

    static ImmutableTextSubscript.Builder builder() {
        return ImmutableTextSubscript.builder();
    }
}
