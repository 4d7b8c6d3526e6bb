package melnorix.tl;

import org.immutables.value.Value;

/**
 * Label-only button. text() has no default, so build() fails until it is set.
 */
@Value.Immutable
public interface KeyboardButtonGame extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x50f41ccf;

    @Override
    String text();

    static ImmutableKeyboardButtonGame.Builder builder() {
        return ImmutableKeyboardButtonGame.builder();
    }
}
