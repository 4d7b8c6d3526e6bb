package melnorix.tl;

import org.immutables.value.Value;

/**
 * Peer variant whose only field is the long chatId; no flags word.
 */
@Value.Immutable
public interface PeerChat extends Peer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x36c6019a;

    long chatId();

    static ImmutablePeerChat.Builder builder() {
        return ImmutablePeerChat.builder();
    }
}
