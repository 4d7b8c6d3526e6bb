package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes, so the builder builds an instance without any setters.
 */
@Value.Immutable
public interface MessageActionChatDeletePhoto extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x95e3fbef;

    static ImmutableMessageActionChatDeletePhoto.Builder builder() {
        return ImmutableMessageActionChatDeletePhoto.builder();
    }
}
