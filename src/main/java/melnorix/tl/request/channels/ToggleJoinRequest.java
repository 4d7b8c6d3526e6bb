/*
 * Immutable request holding a channel and a boolean enabled, built via the generated builder;
 * identifier() returns the ID constant and Updates is the declared result type.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleJoinRequest extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4c2985b6;

    InputChannel channel();

    boolean enabled();

    static ImmutableToggleJoinRequest.Builder builder() {
        return ImmutableToggleJoinRequest.builder();
    }
}
