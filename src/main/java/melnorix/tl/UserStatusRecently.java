package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free, so it carries no wasOnline or expires value.
 */
@Value.Immutable
public interface UserStatusRecently extends UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe26f42f1;

    static ImmutableUserStatusRecently.Builder builder() {
        return ImmutableUserStatusRecently.builder();
    }
}
