/*
 * Immutable TL value recording an edited exported invite as its previous and new versions. Both
 * are required, and instances come from the generated builder returned by builder().
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionExportedInviteEdit extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe90ebb59;

    ExportedChatInvite prevInvite();

    ExportedChatInvite newInvite();

    static ImmutableChannelAdminLogEventActionExportedInviteEdit.Builder builder() {
        return ImmutableChannelAdminLogEventActionExportedInviteEdit.builder();
    }
}
