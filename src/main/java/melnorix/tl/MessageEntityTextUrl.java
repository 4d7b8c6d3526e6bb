package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityTextUrl extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x76a6d327;

    @Override
    int offset();

    @Override
    int length();

    String url();

    static ImmutableMessageEntityTextUrl.Builder builder() {
        return ImmutableMessageEntityTextUrl.builder();
    }
}
