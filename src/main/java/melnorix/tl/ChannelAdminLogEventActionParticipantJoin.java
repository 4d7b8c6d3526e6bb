package melnorix.tl;

import org.immutables.value.Value;

/**
 * Attribute-free action; the enclosing log event holds the userId and date.
 */
@Value.Immutable
public interface ChannelAdminLogEventActionParticipantJoin extends ChannelAdminLogEventAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x183040d3;

    static ImmutableChannelAdminLogEventActionParticipantJoin.Builder builder() {
        return ImmutableChannelAdminLogEventActionParticipantJoin.builder();
    }
}
