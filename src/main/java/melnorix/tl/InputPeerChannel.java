package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerChannel extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x27bcbbfc;

    /**
     * Channel id and accessHash are both required longs; neither has a default in the builder.
     */
    long channelId();

    long accessHash();

    static ImmutableInputPeerChannel.Builder builder() {
        return ImmutableInputPeerChannel.builder();
    }
}
