/*
 * Immutable request naming a peer, a bot and a long queryId, with a silent switch, an optional
 * reply message id and an optional sendAs peer; typed to return Boolean.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputPeer;
import melnorix.tl.InputUser;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ProlongWebView extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xea5fbcce;

    default int flags() {
        // Bits are sparse: silent is 0x20, replyToMsgId 0x1 and sendAs 0x2000, so a reply with
        // sendAs set and silent false gives 0x2001.
        return (silent() ? 0x20 : 0) | (replyToMsgId() != null ? 0x1 : 0) | (sendAs() != null ? 0x2000 : 0);
    }

    default boolean silent() {
        return false;
    }

    InputPeer peer();

    InputUser bot();

    long queryId();

    @Nullable
    Integer replyToMsgId();

    @Nullable
    InputPeer sendAs();

    static ImmutableProlongWebView.Builder builder() {
        return ImmutableProlongWebView.builder();
    }
}
