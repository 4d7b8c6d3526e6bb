package melnorix.tl;

import org.immutables.value.Value;

/**
 * A MessageEntity that redeclares offset and length, plus a required userId of type InputUser.
 */
@Value.Immutable
public interface InputMessageEntityMentionName extends MessageEntity {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x208e68c9;

    @Override
    int offset();

    @Override
    int length();

    InputUser userId();

    static ImmutableInputMessageEntityMentionName.Builder builder() {
        return ImmutableInputMessageEntityMentionName.builder();
    }
}
