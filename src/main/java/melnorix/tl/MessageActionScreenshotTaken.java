package melnorix.tl;

import org.immutables.value.Value;

/**
 * Has no fields; only its constructor id sets it apart from other actions.
 */
@Value.Immutable
public interface MessageActionScreenshotTaken extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4792929b;

    static ImmutableMessageActionScreenshotTaken.Builder builder() {
        return ImmutableMessageActionScreenshotTaken.builder();
    }
}
