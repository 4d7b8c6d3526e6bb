package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageUploadPhotoAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd1d34a26;

    /**
     * Same single progress field as the other upload actions; only ID tells them apart.
     */
    int progress();

    static ImmutableSendMessageUploadPhotoAction.Builder builder() {
        return ImmutableSendMessageUploadPhotoAction.builder();
    }
}
