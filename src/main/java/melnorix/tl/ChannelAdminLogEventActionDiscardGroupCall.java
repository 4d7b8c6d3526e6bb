package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds only a required InputGroupCall; same shape as StartGroupCall with another ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionDiscardGroupCall extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdb9f9140;

    InputGroupCall call();

    static ImmutableChannelAdminLogEventActionDiscardGroupCall.Builder builder() {
        return ImmutableChannelAdminLogEventActionDiscardGroupCall.builder();
    }
}
