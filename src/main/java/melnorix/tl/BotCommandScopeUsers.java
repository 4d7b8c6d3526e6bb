package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free scope; builder() yields a valid instance with nothing set.
 */
@Value.Immutable
public interface BotCommandScopeUsers extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3c4f04d8;

    static ImmutableBotCommandScopeUsers.Builder builder() {
        return ImmutableBotCommandScopeUsers.builder();
    }
}
