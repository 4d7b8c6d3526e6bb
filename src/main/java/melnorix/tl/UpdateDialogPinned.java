/*
 * Immutable pinned-dialog update; flags() combines the pinned boolean with whether folderId is
 * present.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

@Value.Immutable
public interface UpdateDialogPinned extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6e6fe51c;

    /**
     * Bit 0x1 follows pinned and bit 0x2 a non-null folderId. A pinned dialog with a folder gives
     * 3; an unpinned one without a folder gives 0.
     */
    default int flags() {
        return (pinned() ? 0x1 : 0) | (folderId() != null ? 0x2 : 0);
    }

    default boolean pinned() {
        return false;
    }

    @Nullable
    Integer folderId();

    DialogPeer peer();

    static ImmutableUpdateDialogPinned.Builder builder() {
        return ImmutableUpdateDialogPinned.builder();
    }
}
