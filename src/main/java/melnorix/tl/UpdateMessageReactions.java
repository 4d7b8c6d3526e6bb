package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateMessageReactions extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x154798c3;

    Peer peer();

    int msgId();

    /**
     * peer, msgId and reactions are all required; nothing is optional, so there is no flags().
     */
    MessageReactions reactions();

    static ImmutableUpdateMessageReactions.Builder builder() {
        return ImmutableUpdateMessageReactions.builder();
    }
}
