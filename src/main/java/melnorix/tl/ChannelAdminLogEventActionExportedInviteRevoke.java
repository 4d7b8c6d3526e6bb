package melnorix.tl;

import org.immutables.value.Value;

/**
 * One required invite; identical in shape to ExportedInviteDelete and ParticipantJoinByInvite
 * apart from the ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionExportedInviteRevoke extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x410a134e;

    ExportedChatInvite invite();

    static ImmutableChannelAdminLogEventActionExportedInviteRevoke.Builder builder() {
        return ImmutableChannelAdminLogEventActionExportedInviteRevoke.builder();
    }
}
