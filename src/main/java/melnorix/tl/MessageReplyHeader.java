/*
 * Immutable reply reference: the replied message id is required, while the reply's peer and top id
 * are optional and scheduled defaults to false.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface MessageReplyHeader extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa6d57763;

    /**
     * A scheduled reply with a top id and no peer gives 0x4|0x2 = 0x6.
     */
    default int flags() {
        return (replyToScheduled() ? 0x4 : 0) | (replyToPeerId() != null ? 0x1 : 0)
                | (replyToTopId() != null ? 0x2 : 0);
    }

    default boolean replyToScheduled() {
        return false;
    }

    int replyToMsgId();

    @Nullable
    Peer replyToPeerId();

    @Nullable
    Integer replyToTopId();

    static ImmutableMessageReplyHeader.Builder builder() {
        return ImmutableMessageReplyHeader.builder();
    }
}
