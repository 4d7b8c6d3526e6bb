package melnorix.tl;

import org.immutables.value.Value;

/**
 * Filter carrying a query string q(). It has no flags word, so q() cannot be omitted.
 */
@Value.Immutable
public interface ChannelParticipantsContacts extends ChannelParticipantsFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbb6ae88d;

    String q();

    static ImmutableChannelParticipantsContacts.Builder builder() {
        return ImmutableChannelParticipantsContacts.builder();
    }
}
