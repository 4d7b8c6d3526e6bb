/*
 * Request typed as TlMethod<User> with three optional strings whose presence flags() records as
 * bits.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.User;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateProfile extends TlMethod<User> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x78515775;

    /**
     * Bits are 0x1 firstName, 0x2 lastName and 0x4 about, so setting only firstName and about
     * gives 0x5. Only null is tested, so an empty string still counts as present.
     */
    default int flags() {
        return (firstName() != null ? 0x1 : 0) | (lastName() != null ? 0x2 : 0) | (about() != null ? 0x4 : 0);
    }

    @Nullable
    String firstName();

    @Nullable
    String lastName();

    @Nullable
    String about();

    static ImmutableUpdateProfile.Builder builder() {
        return ImmutableUpdateProfile.builder();
    }
}
