package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free InputPeer. Unlike InputPeerEmpty, it is not marked EmptyObject and has no of()
 * factory.
 */
@Value.Immutable
public interface InputPeerSelf extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7da07ec9;

    static ImmutableInputPeerSelf.Builder builder() {
        return ImmutableInputPeerSelf.builder();
    }
}
