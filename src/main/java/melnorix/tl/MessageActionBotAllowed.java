package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds a single required domain string, and build() fails if it is left unset.
 */
@Value.Immutable
public interface MessageActionBotAllowed extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xabe9affe;

    String domain();

    static ImmutableMessageActionBotAllowed.Builder builder() {
        return ImmutableMessageActionBotAllowed.builder();
    }
}
