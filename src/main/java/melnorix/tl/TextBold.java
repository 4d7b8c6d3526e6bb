package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextBold extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6724abc4;

    /**
     * Wraps one RichText child; nesting depth is not bounded by this type.
     */
    RichText text();

    static ImmutableTextBold.Builder builder() {
        return ImmutableTextBold.builder();
    }
}
