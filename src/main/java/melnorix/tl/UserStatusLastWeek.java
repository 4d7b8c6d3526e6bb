package melnorix.tl;

import org.immutables.value.Value;

/**
 * Coarse status with no attributes; only its ID separates it from LastMonth.
 */
@Value.Immutable
public interface UserStatusLastWeek extends UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x07bf09fc;

    static ImmutableUserStatusLastWeek.Builder builder() {
        return ImmutableUserStatusLastWeek.builder();
    }
}
