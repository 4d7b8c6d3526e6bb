package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free action; builder() has no setters to call before build().
 */
@Value.Immutable
public interface SendMessageChooseStickerAction extends SendMessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb05ac6b1;

    static ImmutableSendMessageChooseStickerAction.Builder builder() {
        return ImmutableSendMessageChooseStickerAction.builder();
    }
}
