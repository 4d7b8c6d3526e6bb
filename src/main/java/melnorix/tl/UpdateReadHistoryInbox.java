/*
 * Immutable update carrying a peer's inbox read state with pts and ptsCount, plus an optional
 * folderId whose presence flags() reports as a bit.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateReadHistoryInbox extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9c974fdf;

    /**
     * Bit 0x1 tracks folderId(): non-null sets it, null leaves flags() at 0.
     */
    default int flags() {
        return (folderId() != null ? 0x1 : 0);
    }

    @Nullable
    Integer folderId();

    Peer peer();

    int maxId();

    int stillUnreadCount();

    int pts();

    int ptsCount();

    static ImmutableUpdateReadHistoryInbox.Builder builder() {
        return ImmutableUpdateReadHistoryInbox.builder();
    }
}
