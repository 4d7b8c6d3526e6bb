package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds only the participant; this action has no separate volume attribute.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantVolume extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3e7f6847;

    GroupCallParticipant participant();

    static ImmutableChannelAdminLogEventActionParticipantVolume.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantVolume.builder();
    }
}
