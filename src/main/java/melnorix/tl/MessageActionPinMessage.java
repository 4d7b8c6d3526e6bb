package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no attributes of its own, so the builder needs no setters before build().
 */
@Value.Immutable
public interface MessageActionPinMessage extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x94bd38ed;

    static ImmutableMessageActionPinMessage.Builder builder() {
        return ImmutableMessageActionPinMessage.builder();
    }
}
