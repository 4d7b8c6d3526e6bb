package melnorix.tl;

import org.immutables.value.Value;

/**
 * Link button with text and url, both required. Unlike KeyboardButtonUrlAuth, it has no flags.
 */
@Value.Immutable
public interface KeyboardButtonUrl extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x258aff05;

    @Override
    String text();

    String url();

    static ImmutableKeyboardButtonUrl.Builder builder() {
        return ImmutableKeyboardButtonUrl.builder();
    }
}
