/*
 * Immutable TlMethod value parameterized by AffectedHistory, pairing an InputChannel with an
 * InputPeer participant; identifier() reports ID and builder() delegates to the generated
 * ImmutableDeleteParticipantHistory builder.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputPeer;
import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.AffectedHistory;

@Value.Immutable
public interface DeleteParticipantHistory extends TlMethod<AffectedHistory> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x367544db;

    InputChannel channel();

    InputPeer participant();

    static ImmutableDeleteParticipantHistory.Builder builder() {
        return ImmutableDeleteParticipantHistory.builder();
    }
}
