/*
 * Immutable TL value recording an admin toggle as the participant states before and after. Both
 * are required ChannelParticipant values, built through builder().
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelAdminLogEventActionParticipantToggleAdmin extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd5676710;

    ChannelParticipant prevParticipant();

    ChannelParticipant newParticipant();

    static ImmutableChannelAdminLogEventActionParticipantToggleAdmin.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantToggleAdmin.builder();
    }
}
