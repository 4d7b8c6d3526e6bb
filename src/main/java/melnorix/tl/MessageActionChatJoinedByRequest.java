package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes; instances carry no data beyond their type.
 */
@Value.Immutable
public interface MessageActionChatJoinedByRequest extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xebbca3cb;

    static ImmutableMessageActionChatJoinedByRequest.Builder builder() {
        return ImmutableMessageActionChatJoinedByRequest.builder();
    }
}
