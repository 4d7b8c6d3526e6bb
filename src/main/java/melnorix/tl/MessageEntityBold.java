package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity. ID 0xbd610bc9 has its high bit set, so identifier() returns a negative int.
 */
@Value.Immutable
public interface MessageEntityBold extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbd610bc9;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityBold.Builder builder() {
        return ImmutableMessageEntityBold.builder();
    }
}
