package melnorix.tl;

import org.immutables.value.Value;

/**
 * Span-only entity with the same shape as MessageEntityHashtag; only ID differs.
 */
@Value.Immutable
public interface MessageEntityCashtag extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4c4e743f;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityCashtag.Builder builder() {
        return ImmutableMessageEntityCashtag.builder();
    }
}
