package melnorix.tl;

import org.immutables.value.Value;

/**
 * Pairs a peer with its PeerSettings; both are required and neither may be null.
 */
@Value.Immutable
public interface UpdatePeerSettings extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6a7e7366;

    Peer peer();

    PeerSettings settings();

    static ImmutableUpdatePeerSettings.Builder builder() {
        return ImmutableUpdatePeerSettings.builder();
    }
}
