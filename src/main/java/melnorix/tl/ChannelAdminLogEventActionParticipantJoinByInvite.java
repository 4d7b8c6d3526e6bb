package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries one required ExportedChatInvite; JoinByRequest adds approvedBy to the same shape.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantJoinByInvite extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5cdada77;

    ExportedChatInvite invite();

    static ImmutableChannelAdminLogEventActionParticipantJoinByInvite.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantJoinByInvite.builder();
    }
}
