/*
 * Immutable TL value recording a change to default banned rights, holding the rights before and
 * after. Both are required, and builder() returns the generated builder.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionDefaultBannedRights extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2df5fc0a;

    ChatBannedRights prevBannedRights();

    ChatBannedRights newBannedRights();

    static ImmutableChannelAdminLogEventActionDefaultBannedRights.Builder builder() {
        return ImmutableChannelAdminLogEventActionDefaultBannedRights.builder();
    }
}
