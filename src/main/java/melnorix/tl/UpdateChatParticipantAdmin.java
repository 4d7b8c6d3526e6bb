package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatParticipantAdmin extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd7ca61a2;

    long chatId();

    long userId();

    /**
     * isAdmin is a required boolean attribute, not a flag bit; chatId and userId are both long.
     */
    boolean isAdmin();

    int version();

    static ImmutableUpdateChatParticipantAdmin.Builder builder() {
        return ImmutableUpdateChatParticipantAdmin.builder();
    }
}
