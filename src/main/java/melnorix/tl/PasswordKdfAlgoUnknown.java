package melnorix.tl;

import org.immutables.value.Value;

/**
 * Fieldless variant of PasswordKdfAlgo; only its constructor ID tells it apart from the others.
 */
@Value.Immutable
public interface PasswordKdfAlgoUnknown extends PasswordKdfAlgo {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd45ab096;

    static ImmutablePasswordKdfAlgoUnknown.Builder builder() {
        return ImmutablePasswordKdfAlgoUnknown.builder();
    }
}
