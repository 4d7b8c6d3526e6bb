package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityMentionName extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xdc7b1140;

    @Override
    int offset();

    @Override
    int length();

    long userId();

    static ImmutableMessageEntityMentionName.Builder builder() {
        return ImmutableMessageEntityMentionName.builder();
    }
}
