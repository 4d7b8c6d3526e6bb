package melnorix.tl;

import org.immutables.value.Value;

/**
 * ChatParticipant variant recording the user, the inviter's id and an int date.
 */
@Value.Immutable
public interface BaseChatParticipant extends ChatParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc02d4007;

    @Override
    long userId();

    long inviterId();

    int date();

    static ImmutableBaseChatParticipant.Builder builder() {
        return ImmutableBaseChatParticipant.builder();
    }
}
