package melnorix.tl;

import org.immutables.value.Value;

/**
 * Preformatted page block holding required text and a language string; it defines no flags().
 */
@Value.Immutable
public interface PageBlockPreformatted extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc070d93e;

    RichText text();

    String language();

    static ImmutablePageBlockPreformatted.Builder builder() {
        return ImmutablePageBlockPreformatted.builder();
    }
}
