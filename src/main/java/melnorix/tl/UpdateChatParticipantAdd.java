package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatParticipantAdd extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3dda5451;

    /**
     * Five required attributes: chatId, userId and inviterId are all long, so set them by builder
     * name.
     */
    long chatId();

    long userId();

    long inviterId();

    int date();

    int version();

    static ImmutableUpdateChatParticipantAdd.Builder builder() {
        return ImmutableUpdateChatParticipantAdd.builder();
    }
}
