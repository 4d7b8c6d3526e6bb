package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps one nested RichText, so it can enclose any other text node, including another wrapper.
 */
@Value.Immutable
public interface TextItalic extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd912a59c;

    RichText text();

    static ImmutableTextItalic.Builder builder() {
        return ImmutableTextItalic.builder();
    }
}
