package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface KeyboardButtonUserProfile extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x308660c1;

    @Override
    String text();

    /**
     * A long, so user ids beyond 2^31-1 fit without overflow.
     */
    long userId();

    static ImmutableKeyboardButtonUserProfile.Builder builder() {
        return ImmutableKeyboardButtonUserProfile.builder();
    }
}
