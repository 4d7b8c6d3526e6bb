package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Pairs a peer with a folderId; both are required and folderId has no range check.
 */
@Value.Immutable
public interface InputFolderPeer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfbd2c296;

    InputPeer peer();

    int folderId();

    static ImmutableInputFolderPeer.Builder builder() {
        return ImmutableInputFolderPeer.builder();
    }
}
