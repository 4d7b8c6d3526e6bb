package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChatMigrateTo extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe1037f92;

    /**
     * Counterpart of MessageActionChannelMigrateFrom.chatId; both ids are longs.
     */
    long channelId();

    static ImmutableMessageActionChatMigrateTo.Builder builder() {
        return ImmutableMessageActionChatMigrateTo.builder();
    }
}
