package melnorix.tl;

import org.immutables.value.Value;

/**
 * Same shape as the ChangeAbout and ChangeUsername actions; only the ID tells them apart.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangeTitle extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe6dfb825;

    String prevValue();

    String newValue();

    static ImmutableChannelAdminLogEventActionChangeTitle.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangeTitle.builder();
    }
}
