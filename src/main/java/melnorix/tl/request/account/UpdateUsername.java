/*
 * Request with one required username string, typed as TlMethod<User>; identifier() returns ID and
 * builder() delegates to the generated ImmutableUpdateUsername builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.User;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateUsername extends TlMethod<User> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3e0bdd7c;

    String username();

    static ImmutableUpdateUsername.Builder builder() {
        return ImmutableUpdateUsername.builder();
    }
}
