package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerChannelFromMessage extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbd2a0840;

    /**
     * Nested InputPeer, so a value of this type can contain another InputPeer, which may itself be
     * a FromMessage form.
     */
    InputPeer peer();

    int msgId();

    long channelId();

    static ImmutableInputPeerChannelFromMessage.Builder builder() {
        return ImmutableInputPeerChannelFromMessage.builder();
    }
}
