/*
 * Immutable request that sets a reaction on one message in a peer, answered with Updates; flags()
 * is derived from big and the optional reaction.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SendReaction extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x25690ce4;

    default int flags() {
        // big adds 0x2 and a non-null reaction adds 0x1, so a null reaction with big false yields
        // 0.
        return (big() ? 0x2 : 0) | (reaction() != null ? 0x1 : 0);
    }

    default boolean big() {
        return false;
    }

    InputPeer peer();

    int msgId();

    @Nullable
    String reaction();

    static ImmutableSendReaction.Builder builder() {
        return ImmutableSendReaction.builder();
    }
}
