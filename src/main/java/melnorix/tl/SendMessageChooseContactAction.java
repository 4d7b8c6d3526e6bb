package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no data; everything a reader learns from it comes from ID alone.
 */
@Value.Immutable
public interface SendMessageChooseContactAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x628cbc6f;

    static ImmutableSendMessageChooseContactAction.Builder builder() {
        return ImmutableSendMessageChooseContactAction.builder();
    }
}
