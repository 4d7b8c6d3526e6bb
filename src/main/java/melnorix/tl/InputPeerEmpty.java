package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputPeerEmpty extends EmptyObject, InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7f3b18ea;

    static ImmutableInputPeerEmpty.Builder builder() {
        return ImmutableInputPeerEmpty.builder();
    }

    /**
     * No-argument factory alongside builder(). Either one gives an instance with no fields,
     * matching the EmptyObject marker.
     */
    static ImmutableInputPeerEmpty of() {
        return ImmutableInputPeerEmpty.of();
    }
}
