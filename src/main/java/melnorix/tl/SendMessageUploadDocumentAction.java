package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageUploadDocumentAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xaa0cd9e4;

    /**
     * Not range-checked here; whatever int the builder gets is what progress() returns.
     */
    int progress();

    static ImmutableSendMessageUploadDocumentAction.Builder builder() {
        return ImmutableSendMessageUploadDocumentAction.builder();
    }
}
