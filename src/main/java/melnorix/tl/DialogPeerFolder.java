package melnorix.tl;

import org.immutables.value.Value;

/**
 * Dialog peer that refers to a folder by an int id rather than by a Peer.
 */
@Value.Immutable
public interface DialogPeerFolder extends DialogPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x514519e2;

    int folderId();

    static ImmutableDialogPeerFolder.Builder builder() {
        return ImmutableDialogPeerFolder.builder();
    }
}
