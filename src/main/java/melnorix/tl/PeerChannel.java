package melnorix.tl;

import org.immutables.value.Value;

/**
 * Peer variant whose only field is the long channelId; no flags word.
 */
@Value.Immutable
public interface PeerChannel extends Peer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa2a5371e;

    long channelId();

    static ImmutablePeerChannel.Builder builder() {
        return ImmutablePeerChannel.builder();
    }
}
