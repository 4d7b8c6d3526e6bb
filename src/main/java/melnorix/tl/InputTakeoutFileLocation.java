package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputFileLocation with no fields; the builder needs nothing set before build().
 */
@Value.Immutable
public interface InputTakeoutFileLocation extends InputFileLocation {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x29be5899;

    static ImmutableInputTakeoutFileLocation.Builder builder() {
        return ImmutableInputTakeoutFileLocation.builder();
    }
}
