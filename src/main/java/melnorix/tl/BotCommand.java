package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Immutable bot command entry; command and description are both required, and neither has a
 * default.
 */
@Value.Immutable
public interface BotCommand extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc27ac8c7;

    String command();

    String description();

    static ImmutableBotCommand.Builder builder() {
        return ImmutableBotCommand.builder();
    }
}
