package melnorix.tl;

import org.immutables.value.Value;

/**
 * Label-only button. text() is the sole attribute and must be set before build().
 */
@Value.Immutable
public interface KeyboardButtonRequestPhone extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb16a6c29;

    @Override
    String text();

    static ImmutableKeyboardButtonRequestPhone.Builder builder() {
        return ImmutableKeyboardButtonRequestPhone.builder();
    }
}
