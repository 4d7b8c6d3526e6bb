/*
 * Immutable TlMethod value parameterized by Boolean that holds a single code string; identifier()
 * reports ID and builder() delegates to the generated ImmutableCheckRecoveryPassword.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CheckRecoveryPassword extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0d36bf79;

    String code();

    static ImmutableCheckRecoveryPassword.Builder builder() {
        return ImmutableCheckRecoveryPassword.builder();
    }
}
