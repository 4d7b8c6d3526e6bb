package melnorix.tl;

import org.immutables.value.Value;

/**
 * Holds just the peer that left. It has no flags word and no optional fields.
 */
@Value.Immutable
public interface ChannelParticipantLeft extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1b03f006;

    Peer peer();

    static ImmutableChannelParticipantLeft.Builder builder() {
        return ImmutableChannelParticipantLeft.builder();
    }
}
