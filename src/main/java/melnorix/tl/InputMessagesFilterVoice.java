package melnorix.tl;

import org.immutables.value.Value;

/**
 * ID is this type's only content, so altering it makes this a different constructor.
 */
@Value.Immutable
public interface InputMessagesFilterVoice extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x50f5c392;

    static ImmutableInputMessagesFilterVoice.Builder builder() {
        return ImmutableInputMessagesFilterVoice.builder();
    }
}
