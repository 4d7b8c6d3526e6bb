package melnorix.tl;

import org.immutables.value.Value;

/**
 * Scope holding both a peer and a userId; the builder requires both.
 */
@Value.Immutable
public interface BotCommandScopePeerUser extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0a1321f3;

    InputPeer peer();

    InputUser userId();

    static ImmutableBotCommandScopePeerUser.Builder builder() {
        return ImmutableBotCommandScopePeerUser.builder();
    }
}
