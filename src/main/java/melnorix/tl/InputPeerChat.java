package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputPeerChat extends InputPeer {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x35a95cb9;

    /**
     * Holds only a chat id, unlike InputPeerUser and InputPeerChannel, which also carry
     * accessHash.
     */
    long chatId();

    static ImmutableInputPeerChat.Builder builder() {
        return ImmutableInputPeerChat.builder();
    }
}
