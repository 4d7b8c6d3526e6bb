/*
 * Immutable update carrying a channel's read state (maxId, stillUnreadCount, pts) plus an optional
 * folderId; flags() is derived from that one optional field.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateReadChannelInbox extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x922e6e10;

    /**
     * Only folderId() affects the mask: a value such as 1 yields 0x1, null yields 0.
     */
    default int flags() {
        return (folderId() != null ? 0x1 : 0);
    }

    @Nullable
    Integer folderId();

    long channelId();

    int maxId();

    int stillUnreadCount();

    int pts();

    static ImmutableUpdateReadChannelInbox.Builder builder() {
        return ImmutableUpdateReadChannelInbox.builder();
    }
}
