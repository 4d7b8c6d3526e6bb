package melnorix.tl;

import org.immutables.value.Value;

/**
 * One required GroupCallParticipant; same shape as the mute and volume actions, told apart by ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantUnmute extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe64429c0;

    GroupCallParticipant participant();

    static ImmutableChannelAdminLogEventActionParticipantUnmute.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantUnmute.builder();
    }
}
