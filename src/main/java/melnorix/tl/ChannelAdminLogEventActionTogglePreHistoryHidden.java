package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action holding one boolean, newValue(). It is abstract rather than a default-false
 * flag, so the builder needs it.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionTogglePreHistoryHidden extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x5f5c95f1;

    boolean newValue();

    static ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.Builder builder() {
        return ImmutableChannelAdminLogEventActionTogglePreHistoryHidden.builder();
    }
}
