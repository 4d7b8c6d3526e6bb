package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries one required Message; same shape as DeleteMessage, distinguished only by ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionSendMessage extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x278f2868;

    Message message();

    static ImmutableChannelAdminLogEventActionSendMessage.Builder builder() {
        return ImmutableChannelAdminLogEventActionSendMessage.builder();
    }
}
