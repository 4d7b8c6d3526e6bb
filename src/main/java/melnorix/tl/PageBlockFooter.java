package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockFooter extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x48870999;

    RichText text();

    static ImmutablePageBlockFooter.Builder builder() {
        return ImmutablePageBlockFooter.builder();
    }
}
