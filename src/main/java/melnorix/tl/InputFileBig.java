package melnorix.tl;

import org.immutables.value.Value;

/**
 * Implements InputFile; id, parts and name are all required when building.
 */
@Value.Immutable
public interface InputFileBig extends InputFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfa4f0bb5;

    @Override
    long id();

    @Override
    int parts();

    @Override
    String name();

    static ImmutableInputFileBig.Builder builder() {
        return ImmutableInputFileBig.builder();
    }
}
