package melnorix.tl;

import org.immutables.value.Value;

/**
 * Subtitle block holding one required RichText; like the title block it defines no flags().
 */
@Value.Immutable
public interface PageBlockSubtitle extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8ffa9a1f;

    RichText text();

    static ImmutablePageBlockSubtitle.Builder builder() {
        return ImmutablePageBlockSubtitle.builder();
    }
}
