/*
 * Immutable request carrying a single InputPeer, built via the generated builder; identifier()
 * returns the ID constant and the declared result type is Boolean.
 */
package melnorix.tl.request.contacts;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface Block extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x68cc1411;

    InputPeer id();

    static ImmutableBlock.Builder builder() {
        return ImmutableBlock.builder();
    }
}
