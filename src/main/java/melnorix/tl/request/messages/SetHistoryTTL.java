/*
 * Immutable request setting a peer's history period as an int, answered with Updates; both
 * attributes are required, so there is no flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetHistoryTTL extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xb80e5fe4;

    InputPeer peer();

    int period();

    static ImmutableSetHistoryTTL.Builder builder() {
        return ImmutableSetHistoryTTL.builder();
    }
}
