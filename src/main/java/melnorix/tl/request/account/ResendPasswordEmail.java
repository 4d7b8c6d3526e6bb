/*
 * Attribute-free request typed as TlMethod<Boolean>; identifier() returns ID and builder()
 * delegates to the generated ImmutableResendPasswordEmail builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResendPasswordEmail extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7a7f2a15;

    static ImmutableResendPasswordEmail.Builder builder() {
        return ImmutableResendPasswordEmail.builder();
    }
}
