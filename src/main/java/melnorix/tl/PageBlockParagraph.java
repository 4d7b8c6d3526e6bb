package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockParagraph extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x467a0766;

    RichText text();

    static ImmutablePageBlockParagraph.Builder builder() {
        return ImmutablePageBlockParagraph.builder();
    }
}
