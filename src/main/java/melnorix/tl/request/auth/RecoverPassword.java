/*
 * Immutable TlMethod value parameterized by Authorization, holding a code and an optional
 * PasswordInputSettings; identifier() reports ID.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.account.PasswordInputSettings;
import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.Authorization;

@Value.Immutable
public interface RecoverPassword extends TlMethod<Authorization> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x37096c70;

    /**
     * Bit 0x1 is set exactly when newSettings is present, so omitting it yields flags 0 and
     * supplying it yields 1.
     */
    default int flags() {
        return (newSettings() != null ? 0x1 : 0);
    }

    String code();

    @Nullable
    PasswordInputSettings newSettings();

    static ImmutableRecoverPassword.Builder builder() {
        return ImmutableRecoverPassword.builder();
    }
}
