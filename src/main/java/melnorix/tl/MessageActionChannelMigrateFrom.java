package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionChannelMigrateFrom extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xea3948e9;

    String title();

    /**
     * chatId is a long, unlike int ids such as Message.id().
     */
    long chatId();

    static ImmutableMessageActionChannelMigrateFrom.Builder builder() {
        return ImmutableMessageActionChannelMigrateFrom.builder();
    }
}
