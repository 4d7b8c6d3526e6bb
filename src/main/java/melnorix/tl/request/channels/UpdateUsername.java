/*
 * Immutable request pairing a channel with a username string, built via the generated builder;
 * identifier() returns the ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateUsername extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3514b3de;

    InputChannel channel();

    String username();

    static ImmutableUpdateUsername.Builder builder() {
        return ImmutableUpdateUsername.builder();
    }
}
