package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries one required ExportedChatInvite; same shape as the revoke action, told apart by ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionExportedInviteDelete extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5a50fca4;

    ExportedChatInvite invite();

    static ImmutableChannelAdminLogEventActionExportedInviteDelete.Builder builder() {
        return ImmutableChannelAdminLogEventActionExportedInviteDelete.builder();
    }
}
