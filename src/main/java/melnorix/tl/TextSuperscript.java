package melnorix.tl;

import org.immutables.value.Value;

/**
 * A single required RichText child; the type itself adds no other attributes.
 */
@Value.Immutable
public interface TextSuperscript extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc7fb5e01;

    RichText text();

    static ImmutableTextSuperscript.Builder builder() {
        return ImmutableTextSuperscript.builder();
    }
}
