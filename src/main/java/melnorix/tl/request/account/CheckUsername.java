/*
 * Immutable request carrying a single username string and typed to return Boolean. The generated
 * builder requires username before build().
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CheckUsername extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x2714d86c;

    String username();

    static ImmutableCheckUsername.Builder builder() {
        return ImmutableCheckUsername.builder();
    }
}
