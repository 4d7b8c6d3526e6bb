package melnorix.tl;

import org.immutables.value.Value;

/**
 * Unlike the upload variants, recording actions carry no progress value.
 */
@Value.Immutable
public interface SendMessageRecordAudioAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd52f73f7;

    static ImmutableSendMessageRecordAudioAction.Builder builder() {
        return ImmutableSendMessageRecordAudioAction.builder();
    }
}
