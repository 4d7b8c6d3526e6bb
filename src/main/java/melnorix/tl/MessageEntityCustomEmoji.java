package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityCustomEmoji extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc8cf05f8;

    @Override
    int offset();

    @Override
    int length();

    /**
     * The only entity here with an extra field; documentId is a required long.
     */
    long documentId();

    static ImmutableMessageEntityCustomEmoji.Builder builder() {
        return ImmutableMessageEntityCustomEmoji.builder();
    }
}
