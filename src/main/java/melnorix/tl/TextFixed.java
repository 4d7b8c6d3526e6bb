package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps exactly one nested RichText; text() is required, so build() fails if it is never set.
 */
@Value.Immutable
public interface TextFixed extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6c3f19b9;

    RichText text();

    static ImmutableTextFixed.Builder builder() {
        return ImmutableTextFixed.builder();
    }
}
