package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Field-less constructor. of() and builder() both produce an instance that carries only its ID.
 */
@Value.Immutable
public interface ChatPhotoEmpty extends ChatPhoto, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x37c1011c;

    static ImmutableChatPhotoEmpty.Builder builder() {
        return ImmutableChatPhotoEmpty.builder();
    }

    static ImmutableChatPhotoEmpty of() {
        return ImmutableChatPhotoEmpty.of();
    }
}
