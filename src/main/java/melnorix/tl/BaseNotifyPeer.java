package melnorix.tl;

import org.immutables.value.Value;

/**
 * NotifyPeer variant wrapping a single required Peer.
 */
@Value.Immutable
public interface BaseNotifyPeer extends NotifyPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9fd40bd8;

    Peer peer();

    static ImmutableBaseNotifyPeer.Builder builder() {
        return ImmutableBaseNotifyPeer.builder();
    }
}
