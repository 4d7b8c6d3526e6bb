package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockHeader extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbfd064ec;

    RichText text();

    static ImmutablePageBlockHeader.Builder builder() {
        return ImmutablePageBlockHeader.builder();
    }
}
