package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds prevPhoto and newPhoto; neither is nullable, so both must be supplied.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionChangePhoto extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x434bd2af;

    Photo prevPhoto();

    Photo newPhoto();

    static ImmutableChannelAdminLogEventActionChangePhoto.Builder builder() {
        return ImmutableChannelAdminLogEventActionChangePhoto.builder();
    }
}
