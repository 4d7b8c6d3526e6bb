package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter carrying a query string q(). It has no flags word, so q() cannot be omitted.
 */
@Value.Immutable
public interface ChannelParticipantsSearch extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0656ac4b;

    String q();

    static ImmutableChannelParticipantsSearch.Builder builder() {
        return ImmutableChannelParticipantsSearch.builder();
    }
}
