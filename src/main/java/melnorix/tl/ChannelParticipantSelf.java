/*
 * Immutable record for the current user's own participation, holding user id, inviter id and date.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface ChannelParticipantSelf extends ChannelParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x35a8bfa7;

    /**
     * Only viaRequest() feeds the mask, so the result is 0x1 or 0.
     */
    default int flags() {
        return (viaRequest() ? 0x1 : 0);
    }

    default boolean viaRequest() {
        return false;
    }

    long userId();

    long inviterId();

    int date();

    static ImmutableChannelParticipantSelf.Builder builder() {
        return ImmutableChannelParticipantSelf.builder();
    }
}
