package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextAnchor extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x35553762;

    /**
     * Nested RichText, so anchors can wrap bold or other rich text recursively.
     */
    RichText text();

    String name();

    static ImmutableTextAnchor.Builder builder() {
        return ImmutableTextAnchor.builder();
    }
}
