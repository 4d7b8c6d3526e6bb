package melnorix.tl;

import org.immutables.value.Value;

/**
 * Records a change between two int values. prevValue() and newValue() are both required, and
 * neither is range-checked here.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionToggleSlowMode extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x53909779;

    int prevValue();

    int newValue();

    static ImmutableChannelAdminLogEventActionToggleSlowMode.Builder builder() {
        return ImmutableChannelAdminLogEventActionToggleSlowMode.builder();
    }
}
