package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityMention extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xfa04579d;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityMention.Builder builder() {
        return ImmutableMessageEntityMention.builder();
    }
}
