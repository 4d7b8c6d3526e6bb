package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageEmojiInteraction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x25972bcb;

    /**
     * All three attributes are mandatory; interaction is a DataJSON object, not a raw String.
     */
    String emoticon();

    int msgId();

    DataJSON interaction();

    static ImmutableSendMessageEmojiInteraction.Builder builder() {
        return ImmutableSendMessageEmojiInteraction.builder();
    }
}
