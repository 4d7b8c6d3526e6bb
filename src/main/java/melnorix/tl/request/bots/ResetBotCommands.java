/*
 * Immutable TlMethod value parameterized by Boolean, holding a BotCommandScope and a language code
 * string; identifier() reports ID and builder() delegates to the generated
 * ImmutableResetBotCommands.
 */
package melnorix.tl.request.bots;

import org.immutables.value.Value;

import melnorix.tl.BotCommandScope;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetBotCommands extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3d8de0f9;

    BotCommandScope scope();

    String langCode();

    static ImmutableResetBotCommands.Builder builder() {
        return ImmutableResetBotCommands.builder();
    }
}
