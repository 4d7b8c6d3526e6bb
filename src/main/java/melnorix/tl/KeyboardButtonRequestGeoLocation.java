package melnorix.tl;

import org.immutables.value.Value;

/**
 * Label-only button. ID 0xfc796b3f exceeds Integer.MAX_VALUE, so identifier() returns a negative
 * int.
 */
@Value.Immutable
public interface KeyboardButtonRequestGeoLocation extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfc796b3f;

    @Override
    String text();

    static ImmutableKeyboardButtonRequestGeoLocation.Builder builder() {
        return ImmutableKeyboardButtonRequestGeoLocation.builder();
    }
}
