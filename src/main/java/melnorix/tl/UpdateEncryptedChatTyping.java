package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateEncryptedChatTyping extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1710f156;

    /**
     * chatId is an int here, unlike the long chatId in UpdateChat.
     */
    int chatId();

    static ImmutableUpdateEncryptedChatTyping.Builder builder() {
        return ImmutableUpdateEncryptedChatTyping.builder();
    }
}
