package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no fields, so the constructor id is the only value this filter contributes.
 */
@Value.Immutable
public interface InputMessagesFilterRoundVoice extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7a7c17a4;

    static ImmutableInputMessagesFilterRoundVoice.Builder builder() {
        return ImmutableInputMessagesFilterRoundVoice.builder();
    }
}
