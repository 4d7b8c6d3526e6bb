package melnorix.tl;

import org.immutables.value.Value;

/**
 * Unlike the string change actions, prevValue and newValue here are int, so they cannot be null.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeHistoryTTL extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6e941a38;

    int prevValue();

    int newValue();

    static ImmutableChannelAdminLogEventActionChangeHistoryTTL.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeHistoryTTL.builder();
    }
}
