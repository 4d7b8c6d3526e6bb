package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaUnsupported extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9f84f49e;

    static ImmutableMessageMediaUnsupported.Builder builder() {
        return ImmutableMessageMediaUnsupported.builder();
    }
}
