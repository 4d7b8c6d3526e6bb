/*
 * Request with required email and code strings, typed as TlMethod<Boolean>; identifier() returns
 * ID and builder() delegates to the generated ImmutableVerifyEmail builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface VerifyEmail extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xecba39db;

    String email();

    String code();

    static ImmutableVerifyEmail.Builder builder() {
        return ImmutableVerifyEmail.builder();
    }
}
