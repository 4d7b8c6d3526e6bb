package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockAudio extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x804361ea;

    long audioId();

    PageCaption caption();

    static ImmutablePageBlockAudio.Builder builder() {
        return ImmutablePageBlockAudio.builder();
    }
}
