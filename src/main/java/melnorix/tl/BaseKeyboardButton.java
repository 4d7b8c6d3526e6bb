package melnorix.tl;

import org.immutables.value.Value;

/**
 * KeyboardButton variant with only the inherited text, and no flags.
 */
@Value.Immutable
public interface BaseKeyboardButton extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa2fa4880;

    @Override
    String text();

    static ImmutableBaseKeyboardButton.Builder builder() {
        return ImmutableBaseKeyboardButton.builder();
    }
}
