package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickeredMediaPhoto extends InputStickeredMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4a992157;

    /**
     * Named id, yet it holds an InputPhoto, so InputPhotoEmpty is accepted too.
     */
    InputPhoto id();

    static ImmutableInputStickeredMediaPhoto.Builder builder() {
        return ImmutableInputStickeredMediaPhoto.builder();
    }
}
