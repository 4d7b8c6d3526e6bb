package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageUploadAudioAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf351d7ab;

    /**
     * A primitive, yet mandatory: build() fails if it was never set instead of using 0.
     */
    int progress();

    static ImmutableSendMessageUploadAudioAction.Builder builder() {
        return ImmutableSendMessageUploadAudioAction.builder();
    }
}
