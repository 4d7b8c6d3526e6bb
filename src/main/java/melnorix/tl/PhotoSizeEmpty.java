package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Both EmptyObject and PhotoSize; it keeps the type label but has no bytes, w or h.
 */
@Value.Immutable
public interface PhotoSizeEmpty extends EmptyObject, PhotoSize {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0e17e23c;

    @Override
    String type();

    static ImmutablePhotoSizeEmpty.Builder builder() {
        return ImmutablePhotoSizeEmpty.builder();
    }
}
