/*
 * Request with no attributes, typed as TlMethod<Password>; identifier() returns the ID constant
 * and builder() delegates to the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.Password;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetPassword extends TlMethod<Password> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x548a30f5;

    static ImmutableGetPassword.Builder builder() {
        return ImmutableGetPassword.builder();
    }
}
