package melnorix.tl;

import org.immutables.value.Value;

/**
 * Both prevValue and newValue are ChannelLocation objects and must be set before build().
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeLocation extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0e6b76ae;

    ChannelLocation prevValue();

    ChannelLocation newValue();

    static ImmutableChannelAdminLogEventActionChangeLocation.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeLocation.builder();
    }
}
