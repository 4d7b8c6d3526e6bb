/*
 * Immutable request typed to return AuthorizationForm, carrying a long botId and the scope and
 * publicKey strings. Both strings are mandatory for the generated builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.AuthorizationForm;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface GetAuthorizationForm extends TlMethod<AuthorizationForm> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa929597a;

    long botId();

    String scope();

    String publicKey();

    static ImmutableGetAuthorizationForm.Builder builder() {
        return ImmutableGetAuthorizationForm.builder();
    }
}
