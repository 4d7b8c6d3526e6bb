/*
 * Immutable TL value recording a ban toggle as the participant states before and after. Both are
 * required ChannelParticipant values, built through builder().
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionParticipantToggleBan extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe6d83d7e;

    ChannelParticipant prevParticipant();

    ChannelParticipant newParticipant();

    static ImmutableChannelAdminLogEventActionParticipantToggleBan.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantToggleBan.builder();
    }
}
