package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChatEditPhoto extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7fcb13a8;

    /**
     * Required and not nullable, so a builder without a photo fails at build().
     */
    Photo photo();

    static ImmutableMessageActionChatEditPhoto.Builder builder() {
        return ImmutableMessageActionChatEditPhoto.builder();
    }
}
