package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter carrying a query string q(). It has no flags word, so q() cannot be omitted.
 */
@Value.Immutable
public interface ChannelParticipantsBanned extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1427a5e1;

    String q();

    static ImmutableChannelParticipantsBanned.Builder builder() {
        return ImmutableChannelParticipantsBanned.builder();
    }
}
