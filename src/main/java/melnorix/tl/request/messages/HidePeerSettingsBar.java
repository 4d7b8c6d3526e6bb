/*
 * Immutable request carrying one peer, typed to return Boolean; identifier() returns ID and
 * builder() delegates to the generated class.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface HidePeerSettingsBar extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4facb138;

    InputPeer peer();

    static ImmutableHidePeerSettingsBar.Builder builder() {
        return ImmutableHidePeerSettingsBar.builder();
    }
}
