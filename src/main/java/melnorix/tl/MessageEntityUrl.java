package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityUrl extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x6ed02538;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityUrl.Builder builder() {
        return ImmutableMessageEntityUrl.builder();
    }
}
