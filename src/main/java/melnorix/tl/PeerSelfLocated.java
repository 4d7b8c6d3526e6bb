package melnorix.tl;

import org.immutables.value.Value;

/**
 * Located-peer variant with expires() as its only field; no flags word.
 */
@Value.Immutable
public interface PeerSelfLocated extends PeerLocated {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf8ec284b;

    @Override
    int expires();

    static ImmutablePeerSelfLocated.Builder builder() {
        return ImmutablePeerSelfLocated.builder();
    }
}
