package melnorix.tl;

import org.immutables.value.Value;

/**
 * Scope bound to one InputPeer, which the builder requires before build().
 */
@Value.Immutable
public interface BotCommandScopePeer extends BotCommandScope {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdb9d897d;

    InputPeer peer();

    static ImmutableBotCommandScopePeer.Builder builder() {
        return ImmutableBotCommandScopePeer.builder();
    }
}
