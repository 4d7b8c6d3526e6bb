/*
 * Immutable request holding a single boolean enabled, built through the generated builder;
 * identifier() returns the ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ToggleTopPeers extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x8514bdda;

    boolean enabled();

    static ImmutableToggleTopPeers.Builder builder() {
        return ImmutableToggleTopPeers.builder();
    }
}
