package melnorix.tl.account;

import org.immutables.value.Value;

@Value.Immutable
public interface ResetPasswordFailedWait extends ResetPasswordResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe3779861;

    /**
     * A mandatory primitive attribute: build() fails if it was never set, rather than defaulting
     * to zero.
     */
    int retryDate();

    static ImmutableResetPasswordFailedWait.Builder builder() {
        return ImmutableResetPasswordFailedWait.builder();
    }
}
