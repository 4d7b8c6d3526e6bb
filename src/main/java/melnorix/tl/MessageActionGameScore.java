package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionGameScore extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x92a72876;

    /**
     * gameId is a long while score is an int; both are required.
     */
    long gameId();

    int score();

    static ImmutableMessageActionGameScore.Builder builder() {
        return ImmutableMessageActionGameScore.builder();
    }
}
