package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no fields; an instance is identified by its constructor ID alone.
 */
@Value.Immutable
public interface PageBlockUnsupported extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x13567e8a;

    static ImmutablePageBlockUnsupported.Builder builder() {
        return ImmutablePageBlockUnsupported.builder();
    }
}
