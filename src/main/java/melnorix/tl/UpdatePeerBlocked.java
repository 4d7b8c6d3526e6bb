package melnorix.tl;

import org.immutables.value.Value;

/**
 * One type reports both directions; blocked() holds the new state for peerId().
 */
@Value.Immutable
public interface UpdatePeerBlocked extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x246a4b22;

    Peer peerId();

    boolean blocked();

    static ImmutableUpdatePeerBlocked.Builder builder() {
        return ImmutableUpdatePeerBlocked.builder();
    }
}
