package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free filter. ID 0x9fc00e65 is above 0x7fffffff, so the Java int value is negative.
 */
@Value.Immutable
public interface InputMessagesFilterVideo extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9fc00e65;

    static ImmutableInputMessagesFilterVideo.Builder builder() {
        return ImmutableInputMessagesFilterVideo.builder();
    }
}
