package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputWallPaper variant naming a wallpaper by id and access hash, both required.
 */
@Value.Immutable
public interface BaseInputWallPaper extends InputWallPaper {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe630b979;

    long id();

    long accessHash();

    static ImmutableBaseInputWallPaper.Builder builder() {
        return ImmutableBaseInputWallPaper.builder();
    }
}
