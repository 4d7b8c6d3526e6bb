package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Links a peer to a folder id; both fields are required.
 */
@Value.Immutable
public interface FolderPeer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe9baa668;

    Peer peer();

    int folderId();

    static ImmutableFolderPeer.Builder builder() {
        return ImmutableFolderPeer.builder();
    }
}
