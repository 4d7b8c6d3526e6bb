package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputPhotoEmpty extends EmptyObject, InputPhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1cd7bf0d;

    static ImmutableInputPhotoEmpty.Builder builder() {
        return ImmutableInputPhotoEmpty.builder();
    }

    /**
     * Factory needing no arguments. It matches builder().build() here, since the type has no
     * fields.
     */
    static ImmutableInputPhotoEmpty of() {
        return ImmutableInputPhotoEmpty.of();
    }
}
