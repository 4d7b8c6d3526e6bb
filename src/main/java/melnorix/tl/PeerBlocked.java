package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * Not a Peer itself; it wraps one in peerId() together with an int date.
 */
@Value.Immutable
public interface PeerBlocked extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe8fd8014;

    Peer peerId();

    int date();

    static ImmutablePeerBlocked.Builder builder() {
        return ImmutablePeerBlocked.builder();
    }
}
