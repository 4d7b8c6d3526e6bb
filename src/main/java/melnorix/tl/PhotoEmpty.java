package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

/**
 * Both EmptyObject and Photo; id is its only field.
 */
@Value.Immutable
public interface PhotoEmpty extends EmptyObject, Photo {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x2331b22d;

    @Override
    long id();

    static ImmutablePhotoEmpty.Builder builder() {
        return ImmutablePhotoEmpty.builder();
    }
}
