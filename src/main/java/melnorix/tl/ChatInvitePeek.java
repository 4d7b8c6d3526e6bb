package melnorix.tl;

import org.immutables.value.Value;

/**
 * Pairs the chat with an expires() int. There are no optional fields, so both are required.
 */
@Value.Immutable
public interface ChatInvitePeek extends ChatInvite {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x61695cb0;

    Chat chat();

    int expires();

    static ImmutableChatInvitePeek.Builder builder() {
        return ImmutableChatInvitePeek.builder();
    }
}
