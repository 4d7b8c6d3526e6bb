package melnorix.tl;

import org.immutables.value.Value;

/**
 * Unlike ChatParticipantCreator, this carries inviterId() and date(), and both are required.
 */
@Value.Immutable
public interface ChatParticipantAdmin extends ChatParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa0933f5b;

    @Override
    long userId();

    long inviterId();

    int date();

    static ImmutableChatParticipantAdmin.Builder builder() {
        return ImmutableChatParticipantAdmin.builder();
    }
}
