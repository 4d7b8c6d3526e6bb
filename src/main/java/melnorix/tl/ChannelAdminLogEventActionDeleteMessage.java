package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries a single required Message; shares its shape with SendMessage and differs only in ID.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionDeleteMessage extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x42e047bb;

    Message message();

    static ImmutableChannelAdminLogEventActionDeleteMessage.Builder builder() {
        return ImmutableChannelAdminLogEventActionDeleteMessage.builder();
    }
}
