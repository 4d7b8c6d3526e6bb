/*
 * Immutable request holding a channel and an int maxId, built with the generated builder;
 * identifier() returns the ID constant and the declared result type is Boolean.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ReadHistory extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcc104937;

    InputChannel channel();

    int maxId();

    static ImmutableReadHistory.Builder builder() {
        return ImmutableReadHistory.builder();
    }
}
