/*
 * Immutable request that carries a channel together with a boolean enabled, built through the
 * generated builder; identifier() returns the ID constant and the declared result is Updates.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface TogglePreHistoryHidden extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xeabbb94c;

    InputChannel channel();

    boolean enabled();

    static ImmutableTogglePreHistoryHidden.Builder builder() {
        return ImmutableTogglePreHistoryHidden.builder();
    }
}
