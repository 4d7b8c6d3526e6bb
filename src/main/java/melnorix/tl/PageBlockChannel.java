package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockChannel extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xef1751b5;

    Chat channel();

    static ImmutablePageBlockChannel.Builder builder() {
        return ImmutablePageBlockChannel.builder();
    }
}
