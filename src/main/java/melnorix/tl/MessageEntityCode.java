package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity; offset() and length() re-declare the MessageEntity accessors unchanged.
 */
@Value.Immutable
public interface MessageEntityCode extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x28a20571;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityCode.Builder builder() {
        return ImmutableMessageEntityCode.builder();
    }
}
