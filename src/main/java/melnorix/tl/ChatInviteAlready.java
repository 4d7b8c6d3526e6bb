package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps a single required chat(). There are no flags and no optional fields.
 */
@Value.Immutable
public interface ChatInviteAlready extends ChatInvite {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5a686d7c;

    Chat chat();

    static ImmutableChatInviteAlready.Builder builder() {
        return ImmutableChatInviteAlready.builder();
    }
}
