package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChatDefaultBannedRights extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x54c01850;

    Peer peer();

    ChatBannedRights defaultBannedRights();

    /**
     * version is a required int alongside peer and defaultBannedRights; nothing is optional.
     */
    int version();

    static ImmutableUpdateChatDefaultBannedRights.Builder builder() {
        return ImmutableUpdateChatDefaultBannedRights.builder();
    }
}
