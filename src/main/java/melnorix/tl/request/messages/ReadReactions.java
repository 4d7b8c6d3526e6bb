/*
 * Immutable request carrying only a peer, typed to return AffectedHistory; same shape as
 * ReadMentions but with its own ID.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedHistory;

@Value.Immutable
public interface ReadReactions extends TlMethod<AffectedHistory> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x82e251d7;

    InputPeer peer();

    static ImmutableReadReactions.Builder builder() {
        return ImmutableReadReactions.builder();
    }
}
