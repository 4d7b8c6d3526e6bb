package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockDivider extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdb20b188;

    static ImmutablePageBlockDivider.Builder builder() {
        return ImmutablePageBlockDivider.builder();
    }
}
