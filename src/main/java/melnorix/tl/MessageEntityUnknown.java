package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityUnknown extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbb92ba95;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityUnknown.Builder builder() {
        return ImmutableMessageEntityUnknown.builder();
    }
}
