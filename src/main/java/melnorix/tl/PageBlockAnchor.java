package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockAnchor extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xce0d37b0;

    String name();

    static ImmutablePageBlockAnchor.Builder builder() {
        return ImmutablePageBlockAnchor.builder();
    }
}
