/*
 * Request carrying an InputCheckPasswordSRP password and a PasswordInputSettings newSettings, both
 * required, typed as TlMethod<Boolean>; identifier() returns ID, and the generated
 * ImmutableUpdatePasswordSettings builder creates instances.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.account.PasswordInputSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdatePasswordSettings extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa59b102f;

    InputCheckPasswordSRP password();

    PasswordInputSettings newSettings();

    static ImmutableUpdatePasswordSettings.Builder builder() {
        return ImmutableUpdatePasswordSettings.builder();
    }
}
