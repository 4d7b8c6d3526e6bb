/*
 * Immutable Boolean-typed request with a required reason string and an optional password. Its
 * flags word is not stored but derived from whether the password is present.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeleteAccount extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa2c0cf74;

    /**
     * The result is 0x1 when a password was given and 0 when it is null, which is also the
     * builder's default.
     */
    default int flags() {
        return (password() != null ? 0x1 : 0);
    }

    String reason();

    @Nullable
    InputCheckPasswordSRP password();

    static ImmutableDeleteAccount.Builder builder() {
        return ImmutableDeleteAccount.builder();
    }
}
