/*
 * Immutable banned participant record holding the peer, the kicker's id, the date and the banned
 * rights.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelParticipantBanned extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6df8014e;

    /**
     * Only left() feeds the mask, so the result is either 0x1 or 0.
     */
    default int flags() {
        return (left() ? 0x1 : 0);
    }

    default boolean left() {
        return false;
    }

    Peer peer();

    long kickedBy();

    int date();

    ChatBannedRights bannedRights();

    static ImmutableChannelParticipantBanned.Builder builder() {
        return ImmutableChannelParticipantBanned.builder();
    }
}
