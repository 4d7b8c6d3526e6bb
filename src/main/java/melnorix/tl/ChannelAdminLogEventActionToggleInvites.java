package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action holding one boolean, newValue(). It is abstract, unlike the default-false flags
 * elsewhere, so it must be given.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionToggleInvites extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1b7907ae;

    boolean newValue();

    static ImmutableChannelAdminLogEventActionToggleInvites.Builder builder() {
        return ImmutableChannelAdminLogEventActionToggleInvites.builder();
    }
}
