/*
 * Immutable TlMethod value parameterized by Authorization, whose one attribute is an
 * InputCheckPasswordSRP; identifier() returns the ID constant and builder() hands out the
 * generated Immutables builder.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.InputCheckPasswordSRP;
import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.Authorization;

@Value.Immutable
public interface CheckPassword extends TlMethod<Authorization> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd18b4d16;

    InputCheckPasswordSRP password();

    static ImmutableCheckPassword.Builder builder() {
        return ImmutableCheckPassword.builder();
    }
}
