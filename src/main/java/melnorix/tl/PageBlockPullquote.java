package melnorix.tl;

import org.immutables.value.Value;

/**
 * Pull-quote block with required text and caption; it has no optional fields and no flags.
 */
@Value.Immutable
public interface PageBlockPullquote extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4f4456d3;

    RichText text();

    RichText caption();

    static ImmutablePageBlockPullquote.Builder builder() {
        return ImmutablePageBlockPullquote.builder();
    }
}
