package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockCover extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x39f23300;

    PageBlock cover();

    static ImmutablePageBlockCover.Builder builder() {
        return ImmutablePageBlockCover.builder();
    }
}
