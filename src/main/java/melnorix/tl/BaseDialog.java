/*
 * Immutable Dialog variant holding a peer, message ids, unread counters, notify settings and three
 * optional values; flags() derives its bitmask from two booleans and those optionals.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface BaseDialog extends Dialog {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa8edd0f5;

    @Override
    default int flags() {
        // pinned sets 0x4, unreadMark 0x8, a non-null pts 0x1, draft 0x2 and folderId 0x10; pinned
        // with a draft gives 0x6.
        return (pinned() ? 0x4 : 0) | (unreadMark() ? 0x8 : 0) | (pts() != null ? 0x1 : 0)
                | (draft() != null ? 0x2 : 0) | (folderId() != null ? 0x10 : 0);
    }

    @Override
    default boolean pinned() {
        return false;
    }

    default boolean unreadMark() {
        return false;
    }

    @Override
    Peer peer();

    @Override
    int topMessage();

    int readInboxMaxId();

    int readOutboxMaxId();

    int unreadCount();

    int unreadMentionsCount();

    int unreadReactionsCount();

    PeerNotifySettings notifySettings();

    /**
     * Boxed so that null means absent; a pts of 0 is still non-null and sets bit 0x1.
     */
    @Nullable
    Integer pts();

    @Nullable
    DraftMessage draft();

    @Nullable
    Integer folderId();

    static ImmutableBaseDialog.Builder builder() {
        return ImmutableBaseDialog.builder();
    }
}
