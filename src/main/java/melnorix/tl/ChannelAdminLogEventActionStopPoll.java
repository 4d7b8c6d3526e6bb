package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action whose only field is the affected message; identifier() always returns ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionStopPoll extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8f079643;

    Message message();

    static ImmutableChannelAdminLogEventActionStopPoll.Builder builder() {
        return ImmutableChannelAdminLogEventActionStopPoll.builder();
    }
}
