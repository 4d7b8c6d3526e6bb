package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free scope; only identifier() and its type set it apart from other scopes.
 */
@Value.Immutable
public interface BotCommandScopeDefault extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2f6cb2ab;

    static ImmutableBotCommandScopeDefault.Builder builder() {
        return ImmutableBotCommandScopeDefault.builder();
    }
}
