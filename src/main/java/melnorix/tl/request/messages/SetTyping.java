/*
 * Immutable request with a Boolean result that sends a SendMessageAction to a peer, optionally
 * scoped by topMsgId.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.SendMessageAction;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetTyping extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x58943ee2;

    default int flags() {
        // topMsgId is the only optional field: any non-null value, including 0, sets 0x1, while
        // null leaves the word 0.
        return (topMsgId() != null ? 0x1 : 0);
    }

    InputPeer peer();

    @Nullable
    Integer topMsgId();

    SendMessageAction action();

    static ImmutableSetTyping.Builder builder() {
        return ImmutableSetTyping.builder();
    }
}
