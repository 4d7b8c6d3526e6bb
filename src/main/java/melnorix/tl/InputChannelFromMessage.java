package melnorix.tl;

import org.immutables.value.Value;

/**
 * All three attributes are required, so build() on the generated builder fails while any is unset.
 */
@Value.Immutable
public interface InputChannelFromMessage extends InputChannel {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5b934f9d;

    InputPeer peer();

    int msgId();

    long channelId();

    static ImmutableInputChannelFromMessage.Builder builder() {
        return ImmutableInputChannelFromMessage.builder();
    }
}
