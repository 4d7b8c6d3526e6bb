package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityUnderline extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9c4e7e8b;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityUnderline.Builder builder() {
        return ImmutableMessageEntityUnderline.builder();
    }
}
