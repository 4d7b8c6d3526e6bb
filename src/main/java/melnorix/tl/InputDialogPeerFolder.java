package melnorix.tl;

import org.immutables.value.Value;

/**
 * Refers to a folder by folderId alone; the id is required and has no range check.
 */
@Value.Immutable
public interface InputDialogPeerFolder extends InputDialogPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x64600527;

    int folderId();

    static ImmutableInputDialogPeerFolder.Builder builder() {
        return ImmutableInputDialogPeerFolder.builder();
    }
}
