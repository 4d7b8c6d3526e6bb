package melnorix.tl;

import org.immutables.value.Value;

/**
 * MessagesFilter with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputMessagesFilterPhotoVideo extends MessagesFilter {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x56e9f0e4;

    static ImmutableInputMessagesFilterPhotoVideo.Builder builder() {
        return ImmutableInputMessagesFilterPhotoVideo.builder();
    }
}
