package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface TopPeer extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xedcdc05b;

    Peer peer();

    /**
     * Pairs one Peer with a double rating; both are required to build.
     */
    double rating();

    static ImmutableTopPeer.Builder builder() {
        return ImmutableTopPeer.builder();
    }
}
