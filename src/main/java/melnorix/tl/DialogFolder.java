/*
 * Immutable value for a folder entry in the dialog list, built through the Immutables-generated
 * builder. Its flags word is not stored but derived from pinned() each time it is read.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface DialogFolder extends Dialog {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x71bd134c;

    @Override
    default int flags() {
        // Computed on every call, so the flags word cannot drift from pinned(): true gives 0x4 and
        // false gives 0.
        return (pinned() ? 0x4 : 0);
    }

    @Override
    default boolean pinned() {
        return false;
    }

    Folder folder();

    @Override
    Peer peer();

    @Override
    int topMessage();

    int unreadMutedPeersCount();

    int unreadUnmutedPeersCount();

    int unreadMutedMessagesCount();

    int unreadUnmutedMessagesCount();

    static ImmutableDialogFolder.Builder builder() {
        return ImmutableDialogFolder.builder();
    }
}
