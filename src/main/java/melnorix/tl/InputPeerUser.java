package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerUser extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdde8a54c;

    /**
     * userId pairs with accessHash, and the generated builder requires both.
     */
    long userId();

    long accessHash();

    static ImmutableInputPeerUser.Builder builder() {
        return ImmutableInputPeerUser.builder();
    }
}
