/*
 * Immutable TlMethod value with no attributes, parameterized by Boolean; identifier() reports ID
 * and builder() returns the generated builder.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetAuthorizations extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x9fab0d1a;

    static ImmutableResetAuthorizations.Builder builder() {
        return ImmutableResetAuthorizations.builder();
    }
}
