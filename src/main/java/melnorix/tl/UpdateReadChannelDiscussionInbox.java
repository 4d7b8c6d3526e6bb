/*
 * Immutable update recording a read position (topMsgId, readMaxId) inside a channel thread, with
 * two optional broadcast fields; flags() turns their presence into a bit mask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateReadChannelDiscussionInbox extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd6b19546;

    /**
     * broadcastId and broadcastPost both map to bit 0x1, so flags() is 1 when either is non-null
     * and 0 only when both are null.
     */
    default int flags() {
        return (broadcastId() != null ? 0x1 : 0) | (broadcastPost() != null ? 0x1 : 0);
    }

    long channelId();

    int topMsgId();

    int readMaxId();

    @Nullable
    Long broadcastId();

    @Nullable
    Integer broadcastPost();

    static ImmutableUpdateReadChannelDiscussionInbox.Builder builder() {
        return ImmutableUpdateReadChannelDiscussionInbox.builder();
    }
}
