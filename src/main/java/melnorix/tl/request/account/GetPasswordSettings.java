/*
 * Request carrying one required InputCheckPasswordSRP, typed as TlMethod<PasswordSettings>;
 * identifier() supplies the ID constant, and the generated builder must receive password() before
 * build() succeeds.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.account.PasswordSettings;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetPasswordSettings extends TlMethod<PasswordSettings> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9cd4eaf9;

    InputCheckPasswordSRP password();

    static ImmutableGetPasswordSettings.Builder builder() {
        return ImmutableGetPasswordSettings.builder();
    }
}
