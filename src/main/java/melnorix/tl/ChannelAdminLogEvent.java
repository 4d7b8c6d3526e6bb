package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * One log entry made of id, date, userId and an action, all required; the action carries the
 * details.
 */
@Value.Immutable
public interface ChannelAdminLogEvent extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1fad68cd;

    long id();

    int date();

    long userId();

    ChannelAdminLogEventAction action();

    static ImmutableChannelAdminLogEvent.Builder builder() {
        return ImmutableChannelAdminLogEvent.builder();
    }
}
