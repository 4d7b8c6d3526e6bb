package melnorix.tl;

import org.immutables.value.Value;

/**
 * Identifies a game by its bot plus shortName rather than a numeric id.
 */
@Value.Immutable
public interface InputGameShortName extends InputGame {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc331e80a;

    InputUser botId();

    String shortName();

    static ImmutableInputGameShortName.Builder builder() {
        return ImmutableInputGameShortName.builder();
    }
}
