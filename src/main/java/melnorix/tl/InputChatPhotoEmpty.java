package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Chat-photo variant with no attributes; only its constructor id distinguishes it.
 */
@Value.Immutable
public interface InputChatPhotoEmpty extends EmptyObject, InputChatPhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1ca48f57;

    static ImmutableInputChatPhotoEmpty.Builder builder() {
        return ImmutableInputChatPhotoEmpty.builder();
    }

    /**
     * Returns an instance without a builder, since there is nothing to set.
     */
    static ImmutableInputChatPhotoEmpty of() {
        return ImmutableInputChatPhotoEmpty.of();
    }
}
