/*
 * Immutable request with a Boolean result that sets a game score on a message addressed by
 * InputBotInlineMessageID instead of a peer and message id.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputBotInlineMessageID;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetInlineGameScore extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x15ad9f64;

    default int flags() {
        // Same bit layout as SetGameScore: editMessage 0x1 and force 0x2, so force alone yields
        // 0x2.
        return (editMessage() ? 0x1 : 0) | (force() ? 0x2 : 0);
    }

    default boolean editMessage() {
        return false;
    }

    default boolean force() {
        return false;
    }

    InputBotInlineMessageID id();

    InputUser userId();

    int score();

    static ImmutableSetInlineGameScore.Builder builder() {
        return ImmutableSetInlineGameScore.builder();
    }
}
