package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface SendMessageHistoryImportAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdbda9246;

    /**
     * Mandatory int with no range check; build() accepts any value, including negatives.
     */
    int progress();

    static ImmutableSendMessageHistoryImportAction.Builder builder() {
        return ImmutableSendMessageHistoryImportAction.builder();
    }
}
