package melnorix.tl;

import org.immutables.value.Value;

/**
 * Identifies a game by id and accessHash; both are required longs.
 */
@Value.Immutable
public interface InputGameID extends InputGame {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x032c3e77;

    long id();

    long accessHash();

    static ImmutableInputGameID.Builder builder() {
        return ImmutableInputGameID.builder();
    }
}
