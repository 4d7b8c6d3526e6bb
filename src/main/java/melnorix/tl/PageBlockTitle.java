package melnorix.tl;

import org.immutables.value.Value;

/**
 * Title block with a single required RichText and no optional fields or flags.
 */
@Value.Immutable
public interface PageBlockTitle extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x70abc3fd;

    RichText text();

    static ImmutablePageBlockTitle.Builder builder() {
        return ImmutablePageBlockTitle.builder();
    }
}
