package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds prevValue and newValue strings; both are required, and neither has a default.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeAbout extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x55188a2e;

    String prevValue();

    String newValue();

    static ImmutableChannelAdminLogEventActionChangeAbout.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeAbout.builder();
    }
}
