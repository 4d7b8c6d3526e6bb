/*
 * Immutable TL value recording a join by request, holding the invite used and the long value
 * approvedBy. Both are required, and instances come from the generated builder.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionParticipantJoinByRequest extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xafb6144a;

    ExportedChatInvite invite();

    long approvedBy();

    static ImmutableChannelAdminLogEventActionParticipantJoinByRequest.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantJoinByRequest.builder();
    }
}
