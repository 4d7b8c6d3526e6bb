package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries only userId(); unlike ChatParticipantAdmin, it has no inviter and no date.
 */
@Value.Immutable
public interface ChatParticipantCreator extends ChatParticipant {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe46bcee4;

    @Override
    long userId();

    static ImmutableChatParticipantCreator.Builder builder() {
        return ImmutableChatParticipantCreator.builder();
    }
}
