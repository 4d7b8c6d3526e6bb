package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free button; the constructor ID alone tells it apart from BotMenuButtonDefault.
 */
@Value.Immutable
public interface BotMenuButtonCommands extends BotMenuButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4258c205;

    static ImmutableBotMenuButtonCommands.Builder builder() {
        return ImmutableBotMenuButtonCommands.builder();
    }
}
