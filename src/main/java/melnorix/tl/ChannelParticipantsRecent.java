package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter with no fields. identifier() alone tells it apart from the other
 * ChannelParticipantsFilter kinds.
 */
@Value.Immutable
public interface ChannelParticipantsRecent extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xde3f3c79;

    static ImmutableChannelParticipantsRecent.Builder builder() {
        return ImmutableChannelParticipantsRecent.builder();
    }
}
