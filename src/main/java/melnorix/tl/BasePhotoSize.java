package melnorix.tl;

import org.immutables.value.Value;

/**
 * Immutable photo size constructor; the generated builder requires type, w, h and size before
 * build().
 */
@Value.Immutable
public interface BasePhotoSize extends PhotoSize {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x75c78e60;

    @Override
    String type();

    int w();

    int h();

    int size();

    static ImmutableBasePhotoSize.Builder builder() {
        return ImmutableBasePhotoSize.builder();
    }
}
