package melnorix.tl;

import org.immutables.value.Value;

/**
 * PeerLocated variant; adds peer and an int distance to the inherited int expires.
 */
@Value.Immutable
public interface BasePeerLocated extends PeerLocated {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xca461b5d;

    Peer peer();

    @Override
    int expires();

    int distance();

    static ImmutableBasePeerLocated.Builder builder() {
        return ImmutableBasePeerLocated.builder();
    }
}
