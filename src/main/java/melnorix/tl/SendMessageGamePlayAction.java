package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no fields, so any two instances carry the same content.
 */
@Value.Immutable
public interface SendMessageGamePlayAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdd6a8f48;

    static ImmutableSendMessageGamePlayAction.Builder builder() {
        return ImmutableSendMessageGamePlayAction.builder();
    }
}
