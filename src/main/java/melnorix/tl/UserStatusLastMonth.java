package melnorix.tl;

import org.immutables.value.Value;

/**
 * No timestamp attribute, unlike UserStatusOffline; only the type says how recent.
 */
@Value.Immutable
public interface UserStatusLastMonth extends UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x77ebc742;

    static ImmutableUserStatusLastMonth.Builder builder() {
        return ImmutableUserStatusLastMonth.builder();
    }
}
