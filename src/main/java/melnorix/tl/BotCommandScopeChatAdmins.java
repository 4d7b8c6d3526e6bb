package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no attributes; the constructor ID is the only data it holds.
 */
@Value.Immutable
public interface BotCommandScopeChatAdmins extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb9aa606a;

    static ImmutableBotCommandScopeChatAdmins.Builder builder() {
        return ImmutableBotCommandScopeChatAdmins.builder();
    }
}
