package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterChatPhotos extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3a20ecb8;

    static ImmutableInputMessagesFilterChatPhotos.Builder builder() {
        return ImmutableInputMessagesFilterChatPhotos.builder();
    }
}
