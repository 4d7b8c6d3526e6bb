package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChatEditTitle extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb5a1ce5a;

    /**
     * The title is required; the generated builder rejects null.
     */
    String title();

    static ImmutableMessageActionChatEditTitle.Builder builder() {
        return ImmutableMessageActionChatEditTitle.builder();
    }
}
