package melnorix.tl;

import org.immutables.value.Value;

/**
 * Recording counterpart of SendMessageUploadVideoAction, without its progress int.
 */
@Value.Immutable
public interface SendMessageRecordVideoAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa187d66f;

    static ImmutableSendMessageRecordVideoAction.Builder builder() {
        return ImmutableSendMessageRecordVideoAction.builder();
    }
}
