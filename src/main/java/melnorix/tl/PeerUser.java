package melnorix.tl;

import org.immutables.value.Value;

/**
 * Peer variant whose only field is the long userId; no flags word.
 */
@Value.Immutable
public interface PeerUser extends Peer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x59511722;

    long userId();

    static ImmutablePeerUser.Builder builder() {
        return ImmutablePeerUser.builder();
    }
}
