package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionWebViewDataSent extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb4c38cb5;

    /**
     * Declares its own text(), since MessageAction has no text accessor to override.
     */
    String text();

    static ImmutableMessageActionWebViewDataSent.Builder builder() {
        return ImmutableMessageActionWebViewDataSent.builder();
    }
}
