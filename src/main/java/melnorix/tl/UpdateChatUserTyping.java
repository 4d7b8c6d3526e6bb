package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatUserTyping extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x83487af0;

    /**
     * Unlike UpdateChannelUserTyping, this has chatId and no optional topMsgId, so no flags().
     */
    long chatId();

    Peer fromId();

    SendMessageAction action();

    static ImmutableUpdateChatUserTyping.Builder builder() {
        return ImmutableUpdateChatUserTyping.builder();
    }
}
