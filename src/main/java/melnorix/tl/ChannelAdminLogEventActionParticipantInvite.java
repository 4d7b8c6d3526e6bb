package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries a ChannelParticipant, unlike mute, unmute and volume, which carry a
 * GroupCallParticipant.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantInvite extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe31c34d8;

    ChannelParticipant participant();

    static ImmutableChannelAdminLogEventActionParticipantInvite.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantInvite.builder();
    }
}
