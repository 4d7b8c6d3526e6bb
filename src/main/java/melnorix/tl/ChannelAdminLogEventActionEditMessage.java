package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds both versions of the message, prevMessage and newMessage; neither may be left unset.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionEditMessage extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x709b2405;

    Message prevMessage();

    Message newMessage();

    static ImmutableChannelAdminLogEventActionEditMessage.Builder builder() {
        return ImmutableChannelAdminLogEventActionEditMessage.builder();
    }
}
