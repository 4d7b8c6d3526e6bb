package melnorix.tl;

import org.immutables.value.Value;

/**
 * Subheader block holding one required RichText; no optional fields, so no flags() is defined.
 */
@Value.Immutable
public interface PageBlockSubheader extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf12bb6e1;

    RichText text();

    static ImmutablePageBlockSubheader.Builder builder() {
        return ImmutablePageBlockSubheader.builder();
    }
}
