package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action whose only field is the affected message; identifier() always returns ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionUpdatePinned extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe9e82c18;

    Message message();

    static ImmutableChannelAdminLogEventActionUpdatePinned.Builder builder() {
        return ImmutableChannelAdminLogEventActionUpdatePinned.builder();
    }
}
