package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ReplyKeyboardHide extends ReplyMarkup {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa03e5b85;

    /**
     * Only bit 0x4 can ever be set, so this returns 0 or 4.
     */
    default int flags() {
        return (selective() ? 0x4 : 0);
    }

    default boolean selective() {
        return false;
    }

    static ImmutableReplyKeyboardHide.Builder builder() {
        return ImmutableReplyKeyboardHide.builder();
    }
}
