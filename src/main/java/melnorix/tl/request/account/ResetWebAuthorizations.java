/*
 * Attribute-free request typed as TlMethod<Boolean>; identifier() returns ID and builder()
 * delegates to the generated ImmutableResetWebAuthorizations builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetWebAuthorizations extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x682d2594;

    static ImmutableResetWebAuthorizations.Builder builder() {
        return ImmutableResetWebAuthorizations.builder();
    }
}
