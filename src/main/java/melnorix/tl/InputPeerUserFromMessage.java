package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerUserFromMessage extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa87b0a1c;

    /**
     * Wraps another InputPeer plus msgId and userId, so peers of this type can nest.
     */
    InputPeer peer();

    int msgId();

    long userId();

    static ImmutableInputPeerUserFromMessage.Builder builder() {
        return ImmutableInputPeerUserFromMessage.builder();
    }
}
