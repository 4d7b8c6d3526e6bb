package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity. ID 0x020df5d0 has its high bit clear, so identifier() is positive.
 */
@Value.Immutable
public interface MessageEntityBlockquote extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x020df5d0;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityBlockquote.Builder builder() {
        return ImmutableMessageEntityBlockquote.builder();
    }
}
