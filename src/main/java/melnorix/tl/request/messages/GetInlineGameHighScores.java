/*
 * Immutable request carrying an inline message id and a user, typed to return HighScores; the
 * static builder delegates to the Immutables-generated class.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputBotInlineMessageID;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.HighScores;

@Value.Immutable
public interface GetInlineGameHighScores extends TlMethod<HighScores> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0f635e1b;

    InputBotInlineMessageID id();

    InputUser userId();

    static ImmutableGetInlineGameHighScores.Builder builder() {
        return ImmutableGetInlineGameHighScores.builder();
    }
}
