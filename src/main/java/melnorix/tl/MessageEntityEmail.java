package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity; builder() returns the generated builder, which requires offset and length.
 */
@Value.Immutable
public interface MessageEntityEmail extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x64e475c2;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityEmail.Builder builder() {
        return ImmutableMessageEntityEmail.builder();
    }
}
