package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityStrike extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbf0693d4;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntityStrike.Builder builder() {
        return ImmutableMessageEntityStrike.builder();
    }
}
