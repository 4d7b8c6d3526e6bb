package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes: build() needs nothing set, and the ID is the whole payload.
 */
@Value.Immutable
public interface SendMessageCancelAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfd5ec8f5;

    static ImmutableSendMessageCancelAction.Builder builder() {
        return ImmutableSendMessageCancelAction.builder();
    }
}
