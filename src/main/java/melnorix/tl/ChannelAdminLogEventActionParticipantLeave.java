package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes; like ParticipantJoin, only the enclosing event's userId and date give context.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantLeave extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf89777f2;

    static ImmutableChannelAdminLogEventActionParticipantLeave.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantLeave.builder();
    }
}
