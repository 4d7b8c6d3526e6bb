/*
 * Immutable request carrying only a peer, typed to return AffectedHistory; identifier() always
 * returns the ID constant.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedHistory;

@Value.Immutable
public interface ReadMentions extends TlMethod<AffectedHistory> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x0f0189d3;

    InputPeer peer();

    static ImmutableReadMentions.Builder builder() {
        return ImmutableReadMentions.builder();
    }
}
