package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChatDeleteUser extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa43f30cc;

    /**
     * A long, so user ids wider than 32 bits are carried intact.
     */
    long userId();

    static ImmutableMessageActionChatDeleteUser.Builder builder() {
        return ImmutableMessageActionChatDeleteUser.builder();
    }
}
