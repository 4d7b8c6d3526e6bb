package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface UserStatusEmpty extends EmptyObject, UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x09d05049;

    static ImmutableUserStatusEmpty.Builder builder() {
        return ImmutableUserStatusEmpty.builder();
    }

    /**
     * Shortcut to the attribute-free instance. Unlike the other statuses, this type also
     * implements EmptyObject.
     */
    static ImmutableUserStatusEmpty of() {
        return ImmutableUserStatusEmpty.of();
    }
}
