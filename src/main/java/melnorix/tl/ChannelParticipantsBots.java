package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter with no fields. identifier() alone tells it apart from the other
 * ChannelParticipantsFilter kinds.
 */
@Value.Immutable
public interface ChannelParticipantsBots extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb0d1865b;

    static ImmutableChannelParticipantsBots.Builder builder() {
        return ImmutableChannelParticipantsBots.builder();
    }
}
