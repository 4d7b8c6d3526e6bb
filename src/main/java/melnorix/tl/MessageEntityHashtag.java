package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity like MessageEntityCashtag; identifier() is what tells the two apart.
 */
@Value.Immutable
public interface MessageEntityHashtag extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6f635b0d;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityHashtag.Builder builder() {
        return ImmutableMessageEntityHashtag.builder();
    }
}
