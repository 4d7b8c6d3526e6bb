package melnorix.tl;

import org.immutables.value.Value;

/**
 * Stores only offset and length. Neither has a default, so both must be set before build().
 */
@Value.Immutable
public interface MessageEntityBotCommand extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6cef8ac7;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityBotCommand.Builder builder() {
        return ImmutableMessageEntityBotCommand.builder();
    }
}
