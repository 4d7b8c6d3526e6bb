package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageUploadVideoAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe9763aec;

    /**
     * Required before build(); an unset primitive is rejected, not silently zero.
     */
    int progress();

    static ImmutableSendMessageUploadVideoAction.Builder builder() {
        return ImmutableSendMessageUploadVideoAction.builder();
    }
}
