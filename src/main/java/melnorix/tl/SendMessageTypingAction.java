package melnorix.tl;

import org.immutables.value.Value;

/**
 * Simplest action: no attributes, so build() succeeds on a fresh builder.
 */
@Value.Immutable
public interface SendMessageTypingAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x16bf744e;

    static ImmutableSendMessageTypingAction.Builder builder() {
        return ImmutableSendMessageTypingAction.builder();
    }
}
