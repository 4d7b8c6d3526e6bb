package melnorix.tl;

import org.immutables.value.Value;

/**
 * Label-only button. ID 0xafd93fbb has its high bit set, so it is negative as a Java int.
 */
@Value.Immutable
public interface KeyboardButtonBuy extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xafd93fbb;

    @Override
    String text();

    static ImmutableKeyboardButtonBuy.Builder builder() {
        return ImmutableKeyboardButtonBuy.builder();
    }
}
