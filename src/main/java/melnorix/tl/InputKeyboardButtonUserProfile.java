package melnorix.tl;

import org.immutables.value.Value;

/**
 * Button that points at a user through userId; text overrides the KeyboardButton accessor and is
 * required.
 */
@Value.Immutable
public interface InputKeyboardButtonUserProfile extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe988037b;

    @Override
    String text();

    InputUser userId();

    static ImmutableInputKeyboardButtonUserProfile.Builder builder() {
        return ImmutableInputKeyboardButtonUserProfile.builder();
    }
}
