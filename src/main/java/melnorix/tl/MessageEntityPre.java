package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageEntityPre extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x73924be0;

    @Override
    int offset();

    @Override
    int length();

    String language();

    static ImmutableMessageEntityPre.Builder builder() {
        return ImmutableMessageEntityPre.builder();
    }
}
