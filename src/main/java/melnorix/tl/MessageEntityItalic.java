package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityItalic extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x826f8b60;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityItalic.Builder builder() {
        return ImmutableMessageEntityItalic.builder();
    }
}
