package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action holding one boolean, newValue(). It is abstract rather than a default-false
 * flag, so it must be given.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionToggleSignatures extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x26ae0971;

    boolean newValue();

    static ImmutableChannelAdminLogEventActionToggleSignatures.Builder builder() {
        return ImmutableChannelAdminLogEventActionToggleSignatures.builder();
    }
}
