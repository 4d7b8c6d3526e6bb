package melnorix.tl.account;

import org.immutables.value.Value;

/**
 * Has no attributes, so the constructor id is the whole value and the builder has nothing to set.
 */
@Value.Immutable
public interface ResetPasswordOk extends ResetPasswordResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe926d63e;

    static ImmutableResetPasswordOk.Builder builder() {
        return ImmutableResetPasswordOk.builder();
    }
}
