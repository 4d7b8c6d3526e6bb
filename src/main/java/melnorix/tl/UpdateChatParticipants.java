package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatParticipants extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x07761198;

    /**
     * Wraps one required ChatParticipants value and stores no id of its own.
     */
    ChatParticipants participants();

    static ImmutableUpdateChatParticipants.Builder builder() {
        return ImmutableUpdateChatParticipants.builder();
    }
}
