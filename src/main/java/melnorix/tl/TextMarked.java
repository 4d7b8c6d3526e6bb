package melnorix.tl;

import org.immutables.value.Value;

/**
 * One required nested RichText; wrappers like this can nest to any depth.
 */
@Value.Immutable
public interface TextMarked extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x034b8621;

    RichText text();

    static ImmutableTextMarked.Builder builder() {
        return ImmutableTextMarked.builder();
    }
}
