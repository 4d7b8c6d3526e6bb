package melnorix.tl;

import org.immutables.value.Value;

/**
 * Field-free MessagesFilter. The id 0xb549da53 has its top bit set, so ID is negative as a Java
 * int.
 */
@Value.Immutable
public interface InputMessagesFilterRoundVideo extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb549da53;

    static ImmutableInputMessagesFilterRoundVideo.Builder builder() {
        return ImmutableInputMessagesFilterRoundVideo.builder();
    }
}
