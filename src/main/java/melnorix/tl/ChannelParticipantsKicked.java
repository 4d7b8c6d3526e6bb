package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter carrying a query string q(). It has no flags word, so q() cannot be omitted.
 */
@Value.Immutable
public interface ChannelParticipantsKicked extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa3b54985;

    String q();

    static ImmutableChannelParticipantsKicked.Builder builder() {
        return ImmutableChannelParticipantsKicked.builder();
    }
}
