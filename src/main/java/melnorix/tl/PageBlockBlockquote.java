package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockBlockquote extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x263d7c26;

    RichText text();

    RichText caption();

    static ImmutablePageBlockBlockquote.Builder builder() {
        return ImmutablePageBlockBlockquote.builder();
    }
}
