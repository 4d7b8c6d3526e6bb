package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionSetChatTheme extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaa786345;

    /**
     * A required string. With no flags, this type cannot mark the emoticon as absent.
     */
    String emoticon();

    static ImmutableMessageActionSetChatTheme.Builder builder() {
        return ImmutableMessageActionSetChatTheme.builder();
    }
}
