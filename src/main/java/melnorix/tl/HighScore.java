package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * One leaderboard row: pos and score are ints, while userId is a 64-bit long.
 */
@Value.Immutable
public interface HighScore extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x73a379eb;

    int pos();

    long userId();

    int score();

    static ImmutableHighScore.Builder builder() {
        return ImmutableHighScore.builder();
    }
}
