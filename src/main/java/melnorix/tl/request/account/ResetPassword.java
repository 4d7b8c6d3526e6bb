/*
 * Attribute-free request typed as TlMethod<ResetPasswordResult>; identifier() returns ID and
 * builder() hands construction to the generated ImmutableResetPassword builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.account.ResetPasswordResult;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetPassword extends TlMethod<ResetPasswordResult> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9308ce1b;

    static ImmutableResetPassword.Builder builder() {
        return ImmutableResetPassword.builder();
    }
}
