package melnorix.tl;

import org.immutables.value.Value;

/**
 * status accepts any UserStatus type, from the attribute-free ones to Offline and Online.
 */
@Value.Immutable
public interface UpdateUserStatus extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe5bdf8de;

    long userId();

    UserStatus status();

    static ImmutableUpdateUserStatus.Builder builder() {
        return ImmutableUpdateUserStatus.builder();
    }
}
