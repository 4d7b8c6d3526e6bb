package melnorix.tl;

import org.immutables.value.Value;

/**
 * prevValue and newValue are required strings; only identifier() separates this action from
 * ChangeTitle.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeUsername extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6a4afc38;

    String prevValue();

    String newValue();

    static ImmutableChannelAdminLogEventActionChangeUsername.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeUsername.builder();
    }
}
