/*
 * Immutable request holding a channel and an int seconds value, built with the generated builder;
 * identifier() returns the ID constant and Updates is the declared result type.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleSlowMode extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xedd49ef0;

    InputChannel channel();

    int seconds();

    static ImmutableToggleSlowMode.Builder builder() {
        return ImmutableToggleSlowMode.builder();
    }
}
