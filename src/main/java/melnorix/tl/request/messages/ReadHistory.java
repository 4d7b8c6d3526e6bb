/*
 * Immutable request holding a peer and an int maxId bound, typed to return AffectedMessages; built
 * via the generated builder.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedMessages;

@Value.Immutable
public interface ReadHistory extends TlMethod<AffectedMessages> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0e306d3a;

    InputPeer peer();

    int maxId();

    static ImmutableReadHistory.Builder builder() {
        return ImmutableReadHistory.builder();
    }
}
