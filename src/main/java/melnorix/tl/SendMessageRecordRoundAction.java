package melnorix.tl;

import org.immutables.value.Value;

/**
 * No progress attribute, unlike SendMessageUploadRoundAction; only ID distinguishes it.
 */
@Value.Immutable
public interface SendMessageRecordRoundAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x88f27fbc;

    static ImmutableSendMessageRecordRoundAction.Builder builder() {
        return ImmutableSendMessageRecordRoundAction.builder();
    }
}
