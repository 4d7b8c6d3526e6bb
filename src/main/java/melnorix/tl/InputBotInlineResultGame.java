package melnorix.tl;

import org.immutables.value.Value;

/**
 * Game result referenced by shortName; it has no optional fields and so declares no flags().
 */
@Value.Immutable
public interface InputBotInlineResultGame extends InputBotInlineResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4fa417f2;

    @Override
    String id();

    String shortName();

    @Override
    InputBotInlineMessage sendMessage();

    static ImmutableInputBotInlineResultGame.Builder builder() {
        return ImmutableInputBotInlineResultGame.builder();
    }
}
