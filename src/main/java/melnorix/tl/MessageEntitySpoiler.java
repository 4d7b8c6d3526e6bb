package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntitySpoiler extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x32ca960f;

    @Override
    int offset();

    @Override
    int length();

    static ImmutableMessageEntitySpoiler.Builder builder() {
        return ImmutableMessageEntitySpoiler.builder();
    }
}
