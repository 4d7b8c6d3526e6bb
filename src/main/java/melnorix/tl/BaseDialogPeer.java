package melnorix.tl;

import org.immutables.value.Value;

/**
 * DialogPeer variant wrapping a single required Peer.
 */
@Value.Immutable
public interface BaseDialogPeer extends DialogPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe56dbf05;

    Peer peer();

    static ImmutableBaseDialogPeer.Builder builder() {
        return ImmutableBaseDialogPeer.builder();
    }
}
