package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries a GroupCallParticipant; the mute, unmute and volume actions share this shape and differ
 * only by ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantMute extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf92424d2;

    GroupCallParticipant participant();

    static ImmutableChannelAdminLogEventActionParticipantMute.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantMute.builder();
    }
}
