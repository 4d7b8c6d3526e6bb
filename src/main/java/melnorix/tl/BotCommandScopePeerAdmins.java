package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same shape as BotCommandScopePeer but with a different ID; only identifier() separates them.
 */
@Value.Immutable
public interface BotCommandScopePeerAdmins extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3fd863d1;

    InputPeer peer();

    static ImmutableBotCommandScopePeerAdmins.Builder builder() {
        return ImmutableBotCommandScopePeerAdmins.builder();
    }
}
