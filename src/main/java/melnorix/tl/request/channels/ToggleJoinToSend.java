/*
 * Immutable request pairing a channel with a boolean enabled, created via the generated builder;
 * identifier() returns the ID constant and Updates is the declared result type.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleJoinToSend extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe4cb9580;

    InputChannel channel();

    boolean enabled();

    static ImmutableToggleJoinToSend.Builder builder() {
        return ImmutableToggleJoinToSend.builder();
    }
}
