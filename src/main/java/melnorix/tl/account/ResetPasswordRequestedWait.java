package melnorix.tl.account;

import org.immutables.value.Value;

@Value.Immutable
public interface ResetPasswordRequestedWait extends ResetPasswordResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe9effc7d;

    int untilDate();

    static ImmutableResetPasswordRequestedWait.Builder builder() {
        return ImmutableResetPasswordRequestedWait.builder();
    }
}
