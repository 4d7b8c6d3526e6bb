package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageUploadRoundAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x243e1c66;

    /**
     * Upload counterpart of SendMessageRecordRoundAction, adding the mandatory progress value.
     */
    int progress();

    static ImmutableSendMessageUploadRoundAction.Builder builder() {
        return ImmutableSendMessageUploadRoundAction.builder();
    }
}
