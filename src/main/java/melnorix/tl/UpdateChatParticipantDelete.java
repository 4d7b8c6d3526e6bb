package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatParticipantDelete extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe32f3d77;

    /**
     * chatId and userId share the type long, so build by name; version is required too.
     */
    long chatId();

    long userId();

    int version();

    static ImmutableUpdateChatParticipantDelete.Builder builder() {
        return ImmutableUpdateChatParticipantDelete.builder();
    }
}
