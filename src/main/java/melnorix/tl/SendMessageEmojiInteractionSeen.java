package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageEmojiInteractionSeen extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb665902e;

    /**
     * Only emoticon is kept; unlike SendMessageEmojiInteraction there is no msgId or interaction.
     */
    String emoticon();

    static ImmutableSendMessageEmojiInteractionSeen.Builder builder() {
        return ImmutableSendMessageEmojiInteractionSeen.builder();
    }
}
