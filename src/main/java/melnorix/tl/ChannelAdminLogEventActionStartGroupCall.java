package melnorix.tl;

import org.immutables.value.Value;

/**
 * One required InputGroupCall; mirrors DiscardGroupCall, and only identifier() differs.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionStartGroupCall extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x23209745;

    InputGroupCall call();

    static ImmutableChannelAdminLogEventActionStartGroupCall.Builder builder() {
        return ImmutableChannelAdminLogEventActionStartGroupCall.builder();
    }
}
