package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChatJoinedByLink extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x031224c3;

    /**
     * inviterId is a long. There are no flags, so every field is always present.
     */
    long inviterId();

    static ImmutableMessageActionChatJoinedByLink.Builder builder() {
        return ImmutableMessageActionChatJoinedByLink.builder();
    }
}
