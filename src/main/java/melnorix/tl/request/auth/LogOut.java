/*
 * Immutable TlMethod value with no attributes, parameterized by LoggedOut; identifier() reports ID
 * and builder() returns the generated builder.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.LoggedOut;

@Value.Immutable
public interface LogOut extends TlMethod<LoggedOut> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3e72ba19;

    static ImmutableLogOut.Builder builder() {
        return ImmutableLogOut.builder();
    }
}
