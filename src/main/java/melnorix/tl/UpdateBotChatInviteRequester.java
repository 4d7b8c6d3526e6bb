package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateBotChatInviteRequester extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x11dfa986;

    Peer peer();

    int date();

    long userId();

    String about();

    ExportedChatInvite invite();

    /**
     * qts is a plain attribute here, because this type does not implement QtsUpdate the way
     * UpdateBotStopped does.
     */
    int qts();

    static ImmutableUpdateBotChatInviteRequester.Builder builder() {
        return ImmutableUpdateBotChatInviteRequester.builder();
    }
}
