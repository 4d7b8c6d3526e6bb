package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free scope constructor; builder() needs nothing set before build().
 */
@Value.Immutable
public interface BotCommandScopeChats extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6fe1a881;

    static ImmutableBotCommandScopeChats.Builder builder() {
        return ImmutableBotCommandScopeChats.builder();
    }
}
