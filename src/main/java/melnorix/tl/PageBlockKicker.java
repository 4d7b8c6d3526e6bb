package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockKicker extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1e148390;

    RichText text();

    static ImmutablePageBlockKicker.Builder builder() {
        return ImmutablePageBlockKicker.builder();
    }
}
