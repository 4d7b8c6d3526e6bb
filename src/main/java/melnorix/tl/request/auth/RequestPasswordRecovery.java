/*
 * Immutable TlMethod value with no attributes, parameterized by PasswordRecovery; identifier()
 * reports the ID constant and builder() delegates to the generated
 * ImmutableRequestPasswordRecovery.
 */
package melnorix.tl.request.auth;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.PasswordRecovery;

@Value.Immutable
public interface RequestPasswordRecovery extends TlMethod<PasswordRecovery> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd897bc66;

    static ImmutableRequestPasswordRecovery.Builder builder() {
        return ImmutableRequestPasswordRecovery.builder();
    }
}
