package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds a single required RichText child, the same shape as the other wrapper nodes.
 */
@Value.Immutable
public interface TextStrike extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9bf8bb95;

    RichText text();

    static ImmutableTextStrike.Builder builder() {
        return ImmutableTextStrike.builder();
    }
}
