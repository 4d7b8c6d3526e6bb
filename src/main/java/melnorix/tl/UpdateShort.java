package melnorix.tl;

import org.immutables.value.Value;

/**
 * Wraps one Update with its date. It is an Updates, so it cannot be passed as its own update().
 */
@Value.Immutable
public interface UpdateShort extends Updates {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x78d4dec1;

    Update update();

    int date();

    static ImmutableUpdateShort.Builder builder() {
        return ImmutableUpdateShort.builder();
    }
}
