package melnorix.tl;

import org.immutables.value.Value;

/**
 * Admin log action with a single flag, joinMuted(). There is no flags word, so the builder needs
 * the boolean set.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionToggleGroupCallSetting extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x56d6a247;

    boolean joinMuted();

    static ImmutableChannelAdminLogEventActionToggleGroupCallSetting.Builder builder() {
        return ImmutableChannelAdminLogEventActionToggleGroupCallSetting.builder();
    }
}
